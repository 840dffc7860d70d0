/*
 * Bundles five callbacks that share one target object and one int status, chosen by kind. The
 * target is cast to the type each kind expects, so a kind paired with the wrong target fails with
 * ClassCastException. Kinds 1 and 2 run inside a realm transaction and return the goal they
 * changed, or null, while the other kinds return Unit. In the realm kinds, status 1 also stamps an
 * end date derived from the current UTC clock on the goal and its tasks; other statuses set only
 * the status and leave end dates as they were.
 */
package com.bridetia.healthapp.dialog;

import android.view.View;

import app.data.DateUtils;
import app.support.AppUtils2;

import com.bridetia.core.component.views.corner.CornerLinearLayout;
import com.bridetia.healthapp.ColorRes;
import com.bridetia.healthapp.databinding.ActivityRewardsResultBinding;
import com.bridetia.healthapp.databinding.LayoutCompleteTaskTopAnimBinding;
import com.bridetia.healthapp.realm.entity.Goal;
import com.bridetia.healthapp.realm.entity.GoalTask;
import com.bridetia.healthapp.ui.activity.RewardsResultActivity;
import com.bridetia.healthapp.ui.activity.RewardsResultSaveCoroutine;
import com.bridetia.healthapp.views.CompleteTaskTopAnim;
import com.bridetia.healthapp.views.HideTopLayoutBlock;

import java.time.Clock;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks that carry an int {@code status}, selected by {@code kind}:
 * 0: date picked in {@link GoalRepeatSettingDialog};
 * 1: realm write applying the status to the open tasks of a {@link Goal} from today on;
 * 2: realm write applying the status to the goal of a {@link MyGoalMoreDialog} and its open tasks;
 * 3: save click in {@link RewardsResultActivity};
 * any other kind: starts the fade-out of a {@link CompleteTaskTopAnim}.
 */
public final class GoalTaskUpdateAction implements Function1 {
    public final int kind;
    public final Object target;
    public final int status;

    public GoalTaskUpdateAction(Object target, int status, int kind) {
        this.kind = kind;
        this.target = target;
        this.status = status;
    }

    @Override
    public Object invoke(Object param) {
        switch (kind) {
        case 0: {
            kotlinx.datetime.Instant picked = (kotlinx.datetime.Instant) param;
            GoalRepeatSettingDialog dialog = (GoalRepeatSettingDialog) target;
            // Here status is passed to setHasDate rather than used as a goal status.
            dialog.setHasDate(status);
            // The picked instant is combined in UTC with a period built from fixed arguments, and
            // the result becomes the dialog's date.
            kotlinx.datetime.DateTimePeriod endTime = com.bumptech.glide.c_2.a(0, 23, 59, 59, 71);
            dialog.setDate(com.bumptech.glide.d_2.J(picked, endTime, datetime.TimeZoneId.UTC));
            // Confirm runs after both setters, so the new flag and date are already in place; the
            // date label is refreshed last.
            dialog.invokeConfirm();
            dialog.updateDateText();
            return Unit.INSTANCE;
        }
        case 1: {
            io.realm.kotlin.internal.p2_2 tx = (io.realm.kotlin.internal.p2_2) param;
            hc.e_2 policy = hc.e_2.ALL;
            // The target goal is copied into the realm and resolved with findLatest; a null lookup
            // ends the block with null and no task changes.
            Goal managed = (Goal) tx.findLatest((Goal) tx.copyToRealm((Goal) target, policy.getPolicy()));
            if (managed != null) {
                io.realm.kotlin.types.RealmList tasks = managed.getTasks();
                kotlinx.datetime.TimeZone zone = bg.d0_2.a();
                // Only tasks with dt at or after the clock-derived instant and is_completed false
                // are changed, so completed tasks and earlier tasks keep their status.
                io.realm.kotlin.query.RealmQuery notDone = (io.realm.kotlin.query.RealmQuery) com.bumptech.glide.d_2.L(tasks, "dt >= $0",
                        new Object[]{DateUtils.toRealmInstant(AppUtils2.toInstant2(androidx.activity.b_2.e(
                                bg.DatesKt.v_2(Clock.systemUTC().instant()), zone, 0, 0, 0), datetime.TimeZoneId.UTC))})
                        .query("is_completed == false");
                io.realm.kotlin.query.RealmResults query = notDone.find();
                // Iterating an ArrayList copy keeps the loop over a fixed list while the tasks are
                // edited.
                ArrayList result = new ArrayList((Collection) query);
                Iterator it = result.iterator();
                while (it.hasNext()) {
                    GoalTask task = (GoalTask) it.next();
                    task.setGoalStatus(status);
                    // Example: status 1 gives each selected task status 1 and an end date, while
                    // status 0 sets status 0 and leaves any existing end date.
                    if (status == 1) {
                        kotlinx.datetime.TimeZone taskZone = bg.d0_2.a();
                        task.setEndDt(DateUtils.toRealmInstant(AppUtils2.toInstant2(androidx.activity.b_2.e(
                                bg.DatesKt.v_2(Clock.systemUTC().instant()), taskZone, 0, 0, 0), datetime.TimeZoneId.UTC)));
                    }
                }
                return managed;
            }
            return null;
        }
        case 2: {
            io.realm.kotlin.internal.p2_2 tx = (io.realm.kotlin.internal.p2_2) param;
            MyGoalMoreDialog dialog = (MyGoalMoreDialog) target;
            // Unlike kind 1, the goal comes from the dialog's managed goal and is not copied into
            // the realm; a null goal or a failed lookup returns null.
            Goal managed = dialog.getManagedGoal();
            if (managed != null) {
                Goal target2 = (Goal) tx.findLatest(managed);
                if (target2 != null) {
                    // The goal itself gets the status, and the end date when status is 1, before
                    // its open tasks get the same treatment.
                    target2.setGoalStatus(status);
                    if (status == 1) {
                        kotlinx.datetime.TimeZone goalZone = bg.d0_2.a();
                        target2.setEndDt(DateUtils.toRealmInstant(AppUtils2.toInstant2(androidx.activity.b_2.e(
                                bg.DatesKt.v_2(Clock.systemUTC().instant()), goalZone, 0, 0, 0), datetime.TimeZoneId.UTC)));
                    }
                    io.realm.kotlin.types.RealmList tasks = target2.getTasks();
                    kotlinx.datetime.TimeZone zone = bg.d0_2.a();
                    io.realm.kotlin.query.RealmQuery notDone = (io.realm.kotlin.query.RealmQuery) com.bumptech.glide.d_2.L(tasks, "dt >= $0",
                            new Object[]{DateUtils.toRealmInstant(AppUtils2.toInstant2(androidx.activity.b_2.e(
                                    bg.DatesKt.v_2(Clock.systemUTC().instant()), zone, 0, 0, 0), datetime.TimeZoneId.UTC))})
                            .query("is_completed == false");
                    io.realm.kotlin.query.RealmResults query = notDone.find();
                    ArrayList result = new ArrayList((Collection) query);
                    Iterator it = result.iterator();
                    while (it.hasNext()) {
                        GoalTask task = (GoalTask) it.next();
                        task.setGoalStatus(status);
                        if (status == 1) {
                            kotlinx.datetime.TimeZone taskZone = bg.d0_2.a();
                            task.setEndDt(DateUtils.toRealmInstant(AppUtils2.toInstant2(androidx.activity.b_2.e(
                                    bg.DatesKt.v_2(Clock.systemUTC().instant()), taskZone, 0, 0, 0), datetime.TimeZoneId.UTC)));
                        }
                    }
                    return target2;
                }
            }
            return null;
        }
        case 3: {
            View view = (View) param;
            int DEFAULT_MODE = RewardsResultActivity.DEFAULT_MODE;
            RewardsResultActivity act = (RewardsResultActivity) target;
            ((ActivityRewardsResultBinding) act.getBinding()).layoutBtn.btn
                    .setBackgroundTintList(com.bumptech.glide.c_2.Y(ColorRes.color_13BEFB, act));
            ((ActivityRewardsResultBinding) act.getBinding()).layoutBtn.btn.setEnabled(false);
            // The status is handed to the save coroutine together with the activity.
            com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(act), new RewardsResultSaveCoroutine(act, status, null));
            return Unit.INSTANCE;
        }
        default: {
            ((Boolean) param).getClass();
            CompleteTaskTopAnim anim = (CompleteTaskTopAnim) target;
            LayoutCompleteTaskTopAnimBinding binding = anim.binding;
            // When the binding or its top layout is missing, nothing starts and animationJob keeps
            // its old value.
            if (binding != null) {
                CornerLinearLayout layout = binding.topLayout;
                if (layout != null) {
                    // The result of d_2.D is stored in animationJob, and the status is passed on
                    // to HideTopLayoutBlock.
                    anim.animationJob = com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(anim.activity),
                            new HideTopLayoutBlock(anim, layout, status, null));
                }
            }
            return Unit.INSTANCE;
        }
        }
    }
}
