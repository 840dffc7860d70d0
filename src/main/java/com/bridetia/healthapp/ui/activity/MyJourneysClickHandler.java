/*
 * Click handler for the My Journeys screen that either opens the journey editor in create mode or
 * goes back, depending on which constructor built it. Both actions pass the mode number to h0 and
 * log a named event before acting.
 */
package com.bridetia.healthapp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MyJourneysClickHandler implements Function1 {
    public final int mode;
    public final MyJourneysActivity activity;

    public MyJourneysClickHandler(MyJourneysActivity myJourneysActivity) {
        this.mode = 1;
        this.activity = myJourneysActivity;
    }

    /**
     * The button argument is not stored; it only selects mode 0, so the handler keeps no reference
     * to the view.
     */
    public MyJourneysClickHandler(MaterialButton materialButton, MyJourneysActivity myJourneysActivity) {
        this.mode = 0;
        this.activity = myJourneysActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MyJourneysActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                View it = (View) obj;
                androidx.work.g0_2.h0(1);
                com.bumptech.glide.c_2.n0("我的旅程_自定义旅程");
                Intent intent = new Intent(activity, JourneyEditActivity.class);
                // These two extras make JourneyEditActivity start a new custom journey rather than
                // edit an existing one.
                intent.putExtra("is_create", true);
                intent.putExtra("key_journey_is_custom", true);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            default:
                it = (View) obj;
                androidx.work.g0_2.h0(2);
                com.bumptech.glide.c_2.n0("我的旅程_返回");
                // Going back through the dispatcher lets any registered back callbacks run before
                // the activity closes, rather than finishing it directly.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
