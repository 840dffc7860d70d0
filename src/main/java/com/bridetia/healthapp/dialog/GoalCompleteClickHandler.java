/*
 * Drives the archive dialog's buttons and the two realm transaction blocks they need, all through
 * one invoke method whose meaning depends on kind. Click kinds receive a View and return Unit,
 * while kinds 3 and above receive a transaction and return the goal they touched, or null. Kind 2
 * creates a new instance with kind 3 and passes it to the realm's M call, so the same class serves
 * as both click handler and write block.
 */
package com.bridetia.healthapp.dialog;

import android.view.View;

import app.data.DateUtils;
import app.data.RealmConfigs;
import app.support.AppUtils2;

import com.bridetia.healthapp.manager.AnalyticsStore;
import com.bridetia.healthapp.realm.entity.Goal;
import com.bridetia.healthapp.realm.entity.GoalTask;

import java.time.Clock;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Actions of {@link GoalArchiveDialog}, selected by {@code kind}.
 * 0: dismiss; 1: reset the goal's status and end date, report it and launch the follow-up coroutine;
 * 2: report the goal, optionally write it in realm, then dismiss;
 * 3: realm write that looks up the live goal;
 * any other kind: realm write that resets the goal's open tasks from today on.
 */
public final class GoalCompleteClickHandler implements Function1 {
    public final int kind;
    public final GoalArchiveDialog dialog;

    public GoalCompleteClickHandler(GoalArchiveDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object param) {
        switch (kind) {
        case 0: {
            View ignored = (View) param;
            dialog.dismiss();
            return Unit.INSTANCE;
        }
        case 1: {
            View ignored = (View) param;
            Goal goal = dialog.getGoal();
            // Kind 1 reopens the goal in memory with status 0 and no end date, then reports it
            // with FALSE, where kind 2 reports TRUE.
            Boolean boolBox = Boolean.FALSE;
            goal.setGoalStatus(0);
            goal.setEndDt(null);
            Function2 fn = dialog.getCallback();
            if (fn != null) {
                fn.invoke(goal, boolBox);
            }
            com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(dialog), new GoalArchiveSuspendLambda(dialog, null));
            return Unit.INSTANCE;
        }
        case 2: {
            View ignored = (View) param;
            Function2 fn = dialog.getCallback();
            if (fn != null) {
                fn.invoke(dialog.getGoal(), Boolean.TRUE);
            }
            // Only an archived goal gets the realm call and the recorded timestamp; in either case
            // the dialog is dismissed after the callback.
            if (dialog.getArchived()) {
                RealmConfigs.getRealm().M(new GoalCompleteClickHandler(dialog, 3));
                AnalyticsStore.getInstance().recordTimestamp();
            }
            dialog.dismiss();
            return Unit.INSTANCE;
        }
        case 3: {
            io.realm.kotlin.internal.p2_2 tx = (io.realm.kotlin.internal.p2_2) param;
            // findLatest returns null when the goal is not in the realm, so the delete is skipped
            // and null is returned.
            Goal target2 = (Goal) tx.findLatest(dialog.getGoal());
            if (target2 != null) tx.delete(target2);
            return target2;
        }
        default: {
            io.realm.kotlin.internal.p2_2 tx = (io.realm.kotlin.internal.p2_2) param;
            // copyToRealm returns a managed object, which findLatest can then resolve inside this
            // transaction.
            Goal copy = (Goal) tx.findLatest((Goal) tx.copyToRealm(dialog.getGoal(), hc.e_2.ALL.getPolicy()));
            if (copy != null) {
                io.realm.kotlin.types.RealmList tasks = copy.getTasks();
                kotlinx.datetime.TimeZone zone = bg.d0_2.a();
                // Two filters pick the tasks to reset: dt at or after the instant derived from the
                // current UTC clock, and is_completed false, so finished tasks and earlier dates
                // keep their state.
                io.realm.kotlin.query.RealmQuery notDone = (io.realm.kotlin.query.RealmQuery) com.bumptech.glide.d_2.L(tasks, "dt >= $0",
                        new Object[]{DateUtils.toRealmInstant(AppUtils2.toInstant2(androidx.activity.b_2.e(
                                bg.DatesKt.v_2(Clock.systemUTC().instant()), zone, 0, 0, 0), datetime.TimeZoneId.UTC))})
                        .query("is_completed == false");
                io.realm.kotlin.query.RealmResults query = notDone.find();
                // Copying the results into an ArrayList gives a fixed list to iterate while the
                // tasks are being edited.
                ArrayList result = new ArrayList((Collection) query);
                Iterator it = result.iterator();
                while (it.hasNext()) {
                    GoalTask task = (GoalTask) it.next();
                    task.setGoalStatus(0);
                    task.setEndDt(null);
                }
                return copy;
            }
            return null;
        }
        }
    }
}
