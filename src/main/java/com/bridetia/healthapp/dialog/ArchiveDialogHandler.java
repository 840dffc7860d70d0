/*
 * Implements several GoalMoreDialog actions as one Function1, choosing the behaviour from the
 * action code given at construction. Codes 0 to 2 either dismiss the dialog or pass a goal
 * coroutine to d_2.D. Code 3 reports the result and may start a blocking Realm write that reuses
 * this class with code 4. For code 4, invoke receives the write context and works on the dialog's
 * goal.
 */
package com.bridetia.healthapp.dialog;

import com.bridetia.healthapp.manager.AnalyticsStore;
import com.bridetia.healthapp.realm.entity.Goal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.data.RealmConfigs;

public final class ArchiveDialogHandler implements Function1 {
    public final int action;
    public final GoalMoreDialog dialog;

    public ArchiveDialogHandler(GoalMoreDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        switch (action) {
            case 0:
                dialog.dismiss();
                return Unit.INSTANCE;
            case 1: {
                com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(dialog), new GoalPrimaryActionCoroutine(dialog, null));
                return Unit.INSTANCE;
            }
            case 2: {
                com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(dialog), new GoalSecondaryActionCoroutine(dialog, null));
                return Unit.INSTANCE;
            }
            case 3: {
                // The callback, if set, receives the goal paired with true before any write
                // happens. The dialog is dismissed last whether or not the write runs.
                Function2 callback = dialog.getOnResult();
                if (callback != null) {
                    Boolean confirmed = Boolean.TRUE;
                    callback.invoke(dialog.getGoal(), confirmed);
                }
                if (dialog.getReportChange()) {
                    // The write runs only when getReportChange() is true. A new instance with code
                    // 4 supplies the write block, and a timestamp is recorded once writeBlocking
                    // returns.
                    RealmConfigs.getRealm().writeBlocking(new ArchiveDialogHandler(dialog, 4));
                    AnalyticsStore.getInstance().recordTimestamp();
                }
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                // write block: delete the goal
                io.realm.kotlin.internal.p2_2 realm = (io.realm.kotlin.internal.p2_2) o;
                Goal goal = (Goal) realm.R(dialog.getGoal());
                if (goal != null) {
                    realm.Q(goal);
                } else {
                    goal = null;
                }
                return goal;
            }
        }
    }
}
