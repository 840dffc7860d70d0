/*
 * Kotlin two-argument callback that writes a picked schedule back into the GoalEditActivity's
 * goal, with the mode fixed at construction choosing which pair of values it expects. Mode 0 takes
 * a Cadence and an optional Instant and updates the repeat settings; any other mode takes a
 * Boolean and an optional Instant and updates the reminder settings. Both paths set the activity's
 * dirty flag before editing the goal, then call the matching update method so the screen shows the
 * new values.
 */
package com.bridetia.healthapp.ui.activity;

import com.bridetia.healthapp.databinding.ActivityGoalEditBinding;
import com.bridetia.healthapp.realm.entity.Cadence;
import com.bridetia.healthapp.workers.GoalAlarmScheduler;

import kotlinx.datetime.Instant;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.data.DateUtils;

public final class GoalEditCallback implements Function2 {
    public final int mode;
    public final GoalEditActivity activity;

    public GoalEditCallback(GoalEditActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object not_null_onLeft, Object not_null_onRight) {
        switch (this.mode) {
            case 0:
                Cadence cadence = (Cadence) not_null_onLeft;
                Instant dateTime = (Instant) not_null_onRight;
                GoalEditActivity activity = this.activity;
                activity.dirty = true;
                activity.goal.setCadence(cadence);
                // A null Instant clears the stored repeat time instead of being converted, so a
                // cadence can be saved without a time.
                activity.goal.setRepeatTime(dateTime != null ? DateUtils.toRealmInstant(dateTime) : null);
                activity.updateRepeat();
                return Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) not_null_onLeft).booleanValue();
                Instant dateTime2 = (Instant) not_null_onRight;
                GoalEditActivity activity2 = this.activity;
                activity2.dirty = true;
                activity2.goal.setReminderEnabled(booleanValue);
                activity2.goal.setReminderTime(dateTime2 != null ? DateUtils.toRealmInstant(dateTime2) : null);
                activity2.updateReminder();
                // The exact-alarm permission is requested only while the notify switch is checked,
                // using the scheduler held in backPressHandler; with the switch off, the reminder
                // fields are saved but no permission prompt appears.
                if (((ActivityGoalEditBinding) activity2.getBinding()).switchNotify.isChecked()) {
                    GoalAlarmScheduler.requestExactAlarmPermission((GoalAlarmScheduler) activity2.backPressHandler.getValue());
                }
                return Unit.INSTANCE;
        }
    }
}
