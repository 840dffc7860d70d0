/*
 * Carries out the journey detail screen's menu commands for one journey, chosen by the action code
 * given at construction. Codes 0, 6 and 7, and any unlisted value, only ask for confirmation. Each
 * of them shows an OptionsDialog whose onAction is a new JourneyDetailAction with the follow-up
 * code: 2 to delete, 3 to pause, 4 to archive. The change itself therefore runs only when that
 * dialog fires its action. Code 1 opens the theme colour picker, and code 5 starts the journey
 * editor.
 */
package com.bridetia.healthapp.ui.activity;

import android.content.Intent;

import com.bridetia.healthapp.StringIds;
import com.bridetia.healthapp.dialog.JourneyThemeColorDialog;
import com.bridetia.healthapp.dialog.OptionsDialog;
import com.bridetia.healthapp.realm.dao.JourneyTransaction;
import com.bridetia.healthapp.realm.entity.Journey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JourneyDetailAction implements Function0 {
    public final int action;
    public final MyJourneyDetailActivity activity;
    public final Journey journey;

    public JourneyDetailAction(MyJourneyDetailActivity myJourneyDetailActivity, Journey journey, int action) {
        this.action = action;
        this.activity = myJourneyDetailActivity;
        this.journey = journey;
    }

    @Override
    public final Object invoke() {
        Journey journey = this.journey;
        MyJourneyDetailActivity myJourneyDetailActivity = this.activity;
        switch (this.action) {
            case 0:
                int deletePromptState = MyJourneyDetailActivity.defaultState;
                OptionsDialog deleteDialog = new OptionsDialog(myJourneyDetailActivity);
                deleteDialog.setOption4Text(myJourneyDetailActivity.getString(StringIds.translation_a_390));
                deleteDialog.setOption3Text(myJourneyDetailActivity.getString(StringIds.translation_a_391));
                // Chains to code 2, so the delete work starts only after the user confirms in this
                // dialog, not when the menu entry is picked.
                deleteDialog.onAction = new JourneyDetailAction(myJourneyDetailActivity, journey, 2);
                deleteDialog.show();
                return Unit.INSTANCE;
            case 1:
                int themeColorState = MyJourneyDetailActivity.defaultState;
                // The picker starts from the journey's current theme colour and is passed a
                // JourneyTransaction built from this journey with code 4.
                JourneyThemeColorDialog journeyThemeColorDialog = new JourneyThemeColorDialog(myJourneyDetailActivity, journey.getThemeColor(), new JourneyTransaction(journey, 4));
                journeyThemeColorDialog.show();
                return Unit.INSTANCE;
            case 2:
                int deleteState = MyJourneyDetailActivity.defaultState;
                // Codes 2, 3 and 4 each build a coroutine object from the journey and the
                // activity, with null as the last argument. They hand it to d_2.D together with
                // i1_2.f of the activity.
                com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(myJourneyDetailActivity), new DeleteJourneyCoroutine(journey, myJourneyDetailActivity, null));
                return Unit.INSTANCE;
            case 3:
                int pauseState = MyJourneyDetailActivity.defaultState;
                com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(myJourneyDetailActivity), new JourneyPauseContinuation(journey, myJourneyDetailActivity, null));
                return Unit.INSTANCE;
            case 4:
                int archiveState = MyJourneyDetailActivity.defaultState;
                com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(myJourneyDetailActivity), new ArchiveJourneyAction(journey, myJourneyDetailActivity, null));
                return Unit.INSTANCE;
            case 5:
                int editState = MyJourneyDetailActivity.defaultState;
                // Opens the editor in edit mode for an existing journey. The primary key is sent
                // as a hex string, and key_journey_is_custom is true only when the journey id is
                // 0, e.g. id 0 gives true and id 12 gives false.
                Intent intent = new Intent(myJourneyDetailActivity, JourneyEditActivity.class);
                intent.putExtra("is_create", false);
                intent.putExtra("object_id", journey.getPrimaryKey().toHexString());
                intent.putExtra("key_entry_id", journey.getId());
                intent.putExtra("key_journey_is_custom", journey.getId() == 0);
                myJourneyDetailActivity.startActivity(intent);
                return Unit.INSTANCE;
            case 6:
                int pausePromptState = MyJourneyDetailActivity.defaultState;
                OptionsDialog pauseDialog = new OptionsDialog(myJourneyDetailActivity);
                pauseDialog.setOption4Text(myJourneyDetailActivity.getString(StringIds.translation_a_384));
                pauseDialog.setOption3Text(myJourneyDetailActivity.getString(StringIds.translation_a_385));
                pauseDialog.onAction = new JourneyDetailAction(myJourneyDetailActivity, journey, 3);
                pauseDialog.show();
                return Unit.INSTANCE;
            // Code 7 lands here, and so does any code not listed above, so an unexpected value
            // shows the archive prompt instead of doing nothing.
            default:
                int archivePromptState = MyJourneyDetailActivity.defaultState;
                OptionsDialog archiveDialog = new OptionsDialog(myJourneyDetailActivity);
                archiveDialog.setOption4Text(myJourneyDetailActivity.getString(StringIds.translation_a_386));
                archiveDialog.setOption3Text(myJourneyDetailActivity.getString(StringIds.translation_a_387));
                archiveDialog.onAction = new JourneyDetailAction(myJourneyDetailActivity, journey, 4);
                archiveDialog.show();
                return Unit.INSTANCE;
        }
    }
}
