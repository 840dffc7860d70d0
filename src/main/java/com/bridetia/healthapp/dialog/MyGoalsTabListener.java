/*
 * Handles MyGoalArchiveDialog actions as one Function1 chosen by an action code. Code 0 dismisses,
 * and code 1 passes a RestoreGoalCoroutine to d_2.D. Code 2 shows an OptionsDialog whose onAction
 * is an ActionInvoker over this dialog with code 4. Codes 3 and above expect a Realm write
 * context: they pass the dialog's goal to R and, when R returns a goal, act on it and return it.
 */
package com.bridetia.healthapp.dialog;

import android.content.Context;

import io.realm.kotlin.types.RealmList;

import com.bridetia.core.network.entity.ActionInvoker;
import com.bridetia.healthapp.StringIds;
import com.bridetia.healthapp.realm.entity.Goal;
import com.bridetia.healthapp.realm.entity.GoalTask;

import app.support.AppUtils2;
import app.data.DateUtils;

import java.time.Clock;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.realm.kotlin.query.RealmQuery;
import io.realm.kotlin.query.RealmResults;
import kotlinx.datetime.Instant;
import datetime.TimeZoneId;
import datetime.TimeZoneProvider;

public final class MyGoalsTabListener implements Function1 {
    public final int action;
    public final MyGoalArchiveDialog dialog;

    public MyGoalsTabListener(MyGoalArchiveDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        // This stays null unless a write case gets a non-null result from R, so the write block
        // returns null when the dialog has no goal or R returns null.
        Goal goal = null;
        MyGoalArchiveDialog dialog = this.dialog;
        switch (action) {
            case 0:
                dialog.dismiss();
                return Unit.INSTANCE;
            case 1: {
                com.bumptech.glide.c_2.n0("\u6211\u7684\u76ee\u6807\u5f52\u6863\u66f4\u591a_\u6062\u590d\u76ee\u6807");
                com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(dialog), new RestoreGoalCoroutine(dialog, null));
                return Unit.INSTANCE;
            }
            case 2: {
                com.bumptech.glide.c_2.n0("\u6211\u7684\u76ee\u6807\u5f52\u6863\u66f4\u591a_\u5220\u9664");
                Context context = dialog.getContext();
                OptionsDialog optionsDialog = new OptionsDialog(context);
                // The labels come from four string resources and are set before the dialog is
                // shown. onAction is an ActionInvoker built with this dialog and code 4.
                optionsDialog.setOption4Text(context.getString(StringIds.translation_a_142));
                optionsDialog.setOption3Text(context.getString(StringIds.translation_a_143));
                optionsDialog.setOption1Text(context.getString(StringIds.translation_a_137));
                optionsDialog.setOption2Text(context.getString(StringIds.translation_a_136));
                optionsDialog.onAction = new ActionInvoker(dialog, 4);
                optionsDialog.show();
                return Unit.INSTANCE;
            }
            case 3: {
                // write block: delete the goal
                io.realm.kotlin.internal.p2_2 realm = (io.realm.kotlin.internal.p2_2) o;
                Goal current = dialog.getGoal();
                if (current != null) {
                    Goal latest = (Goal) realm.R(current);
                    if (latest != null) {
                        realm.Q(latest);
                        goal = latest;
                    }
                }
                return goal;
            }
            default: {
                // write block: reset the goal and its upcoming uncompleted tasks
                io.realm.kotlin.internal.p2_2 realm = (io.realm.kotlin.internal.p2_2) o;
                Goal current = dialog.getGoal();
                if (current != null) {
                    Goal latest = (Goal) realm.R(current);
                    if (latest != null) {
                        // The goal is reset to state 0 with no end date, and the matching tasks
                        // below get the same two fields cleared through setGoalStatus(0) and
                        // setEndDt(null).
                        latest.setState(0);
                        latest.setEndDt(null);
                        RealmList tasks = latest.getTasks();
                        Object[] args = new Object[1];
                        TimeZoneId zone = TimeZoneProvider.systemDefault();
                        // Builds the query bound: the current UTC instant and the system time zone
                        // are passed with 0, 0, 0 to b_2.e, and the result is converted with UTC
                        // and then to a Realm instant. Tasks whose dt is at or after this bound
                        // and whose is_completed is false are selected.
                        args[0] = DateUtils.toRealmInstant(AppUtils2.toInstant(androidx.activity.b_2.e(
                                new Instant(Clock.systemUTC().instant()), zone, 0, 0, 0), TimeZoneId.UTC));
                        RealmResults results = ((RealmQuery) com.bumptech.glide.d_2.L(tasks, "dt >= $0", args)
                                .query("is_completed == false")).find();
                        // The results are copied into an ArrayList before the loop, so the updates
                        // run over a fixed list rather than the live RealmResults.
                        for (GoalTask task : new ArrayList<GoalTask>(results)) {
                            task.setGoalStatus(0);
                            task.setEndDt(null);
                        }
                        goal = latest;
                    }
                }
                return goal;
            }
        }
    }
}
