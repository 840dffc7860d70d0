/*
 * One Function0 serves several GoalEditActivity jobs, selected by kind. Some kinds read launch
 * flags or the object id from the activity's intent, one builds a GoalAlarmScheduler, two change
 * the goal's status, and the rest finish the activity. The status kinds set dirty, change the goal
 * held by the activity, pass a new GoalEditSaveCoroutine to a helper, show a success toast, and
 * pass a label and the goal to another helper. The result is a Boolean, a String, the scheduler or
 * Unit depending on kind, so each caller must know which kind it built.
 */
package com.bridetia.healthapp.ui.activity;

import com.bridetia.healthapp.StringIds;
import com.bridetia.healthapp.realm.entity.Goal;
import com.bridetia.healthapp.workers.GoalAlarmScheduler;

import app.data.DateUtils;
import kotlinx.datetime.Instant;
import datetime.TimeZoneId;
import datetime.TimeZoneProvider;
import app.support.AppUtils2;
import toast.ToastUtil;

import java.time.Clock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GoalEditLambda implements Function0 {
    public final int kind;
    public final GoalEditActivity activity;

    public GoalEditLambda(GoalEditActivity goalEditActivity, int kind) {
        this.kind = kind;
        this.activity = goalEditActivity;
    }

    @Override
    public final Object invoke() {
        GoalEditActivity goalEditActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Goal defaultGoal = GoalEditActivity.defaultGoal;
                // A missing extra reads as false, as do the other Boolean flags here.
                return Boolean.valueOf(goalEditActivity.getIntent().getBooleanExtra("is_create", false));
            }
            case 1: {
                Goal defaultGoal = GoalEditActivity.defaultGoal;
                return Boolean.valueOf(goalEditActivity.getIntent().getBooleanExtra("key_is_journey", false));
            }
            case 2: {
                goalEditActivity.dirty = true;
                // Status 1 is paired with a new end date computed below; kind 5 sets status 2 and
                // leaves the end date alone.
                goalEditActivity.goal.setStatus(1);
                Goal goal = goalEditActivity.goal;
                TimeZoneId.Companion companion = TimeZoneId.Companion;
                companion.getClass();
                // Both the zone and the instant are read at call time, so the stored end date
                // depends on the device clock and zone setting at that moment.
                TimeZoneId timeZone = TimeZoneProvider.current();
                Instant.Companion.getClass();
                Instant dateTime = new Instant(Clock.systemUTC().instant());
                // end of the current day, 23:59:59
                goal.setEndDate(DateUtils.toTimestamp(AppUtils2.atZone(androidx.activity.b_2.e(dateTime, timeZone, 23, 59, 59), TimeZoneId.UTC)));
                com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(goalEditActivity), new GoalEditSaveCoroutine(goalEditActivity));
                ToastUtil.showSuccess(goalEditActivity.getString(StringIds.translation_a_540));
                com.bumptech.glide.c_2.k0("归档", goalEditActivity.goal);
                return Unit.INSTANCE;
            }
            case 3: {
                Goal defaultGoal = GoalEditActivity.defaultGoal;
                return Boolean.valueOf(goalEditActivity.getIntent().getBooleanExtra("key_journey_goal_have", false));
            }
            case 4: {
                Goal defaultGoal = GoalEditActivity.defaultGoal;
                // Deletion goes through the same helper, but with the object returned by
                // GoalEditDeleteAction instead of a save coroutine, and it sets no dirty flag
                // here.
                com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(goalEditActivity), GoalEditDeleteActionKt.GoalEditDeleteAction(goalEditActivity));
                return Unit.INSTANCE;
            }
            case 5:
                // Follows the same steps as kind 2 but with status 2 and a different label.
                goalEditActivity.dirty = true;
                goalEditActivity.goal.setStatus(2);
                com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(goalEditActivity), new GoalEditSaveCoroutine(goalEditActivity));
                ToastUtil.showSuccess(goalEditActivity.getString(StringIds.translation_a_540));
                com.bumptech.glide.c_2.k0("暂停", goalEditActivity.goal);
                return Unit.INSTANCE;
            case 6: {
                Goal defaultGoal = GoalEditActivity.defaultGoal;
                return Boolean.valueOf(goalEditActivity.getIntent().getBooleanExtra("key_journey_detail_in", false));
            }
            case 7: {
                Goal defaultGoal = GoalEditActivity.defaultGoal;
                String stringExtra = goalEditActivity.getIntent().getStringExtra("object_id");
                // A missing object id becomes an empty string, so callers never receive null.
                return stringExtra == null ? "" : stringExtra;
            }
            case 8: {
                Goal defaultGoal = GoalEditActivity.defaultGoal;
                // Each call creates a new scheduler bound to the activity.
                return new GoalAlarmScheduler(goalEditActivity);
            }
            // Kind 9 and any unknown kind both finish the activity and return Unit.
            case 9:
                goalEditActivity.finish();
                return Unit.INSTANCE;
            default:
                goalEditActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
