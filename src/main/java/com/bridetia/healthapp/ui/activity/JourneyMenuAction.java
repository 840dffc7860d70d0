/*
 * Handles the two header buttons of the journey detail screen, chosen by the action code. Code 0
 * goes back, and every other code opens the more-options dialog. Each path first passes its own
 * event label to c_2.n0. The more dialog is given six callbacks, and five of them are
 * JourneyDetailAction instances whose codes tie each menu entry to its handler.
 */
package com.bridetia.healthapp.ui.activity;

import android.view.View;

import com.bridetia.core.component.dialog.ActionDispatchFunction;
import com.bridetia.healthapp.dialog.JourneyDetailMoreDialog;
import com.bridetia.healthapp.realm.entity.Journey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JourneyMenuAction implements Function1 {
    public final int action;
    public final MyJourneyDetailActivity activity;

    public JourneyMenuAction(MyJourneyDetailActivity myJourneyDetailActivity, int action) {
        this.action = action;
        this.activity = myJourneyDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.action;
        View view = (View) obj;
        int state = MyJourneyDetailActivity.defaultState;
        switch (action) {
            case 0:
                androidx.work.g0_2.h0(2);
                com.bumptech.glide.c_2.n0("旅程详情_返回");
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            default:
                com.bumptech.glide.c_2.n0("旅程详情_更多");
                MyJourneyDetailActivity myJourneyDetailActivity = this.activity;
                Journey journey = myJourneyDetailActivity.getJourney();
                // When getJourney returns null no dialog is shown, but the label call above has
                // already run.
                if (journey != null) {
                    // Codes 5, 6, 7, 0 and 1 lead to the editor, the pause prompt, the archive
                    // prompt, the delete prompt and the theme colour picker. The third callback is
                    // an ActionDispatchFunction built with code 17.
                    new JourneyDetailMoreDialog(myJourneyDetailActivity, journey, new JourneyDetailAction(myJourneyDetailActivity, journey, 5), new JourneyDetailAction(myJourneyDetailActivity, journey, 6), (kotlin.jvm.functions.Function1) new ActionDispatchFunction(myJourneyDetailActivity, 17, journey), new JourneyDetailAction(myJourneyDetailActivity, journey, 7), new JourneyDetailAction(myJourneyDetailActivity, journey, 0), new JourneyDetailAction(myJourneyDetailActivity, journey, 1)).show();
                }
                return Unit.INSTANCE;
        }
    }
}
