/*
 * Runs the more-menu actions of a paused goal. Kinds 1 to 3 first report an event string, then
 * either start a coroutine or open a confirmation dialog, while kind 0 only dismisses. The
 * remaining kind is a realm transaction block that deletes the goal. Kinds 0 to 3 take the clicked
 * View and return Unit; the transaction kind takes the transaction and returns the deleted goal or
 * null.
 */
package com.bridetia.healthapp.dialog;

import android.view.View;

import com.bridetia.core.network.entity.ActionInvoker;
import com.bridetia.healthapp.StringIds;
import com.bridetia.healthapp.realm.entity.Goal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Actions of {@link MyGoalMoreDialog}, selected by {@code kind}.
 * 0: dismiss; 1: continue the goal; 2: archive the goal; 3: show the delete confirmation;
 * any other kind: looks up the live goal inside a realm transaction.
 */
public final class GoalMenuClickAction implements Function1 {
    public final int kind;
    public final MyGoalMoreDialog dialog;

    public GoalMenuClickAction(MyGoalMoreDialog dialog, int kind) {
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
            com.bumptech.glide.c_2.n0("\u6211\u7684\u76ee\u6807\u6682\u505c\u66f4\u591a_\u7ee7\u7eed\u76ee\u6807");
            com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(dialog), new ContinueGoalCoroutine(dialog, null));
            return Unit.INSTANCE;
        }
        case 2: {
            View ignored = (View) param;
            com.bumptech.glide.c_2.n0("\u6211\u7684\u76ee\u6807\u6682\u505c\u66f4\u591a_\u5f52\u6863");
            com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(dialog), new ArchiveGoalCoroutine(dialog, null));
            return Unit.INSTANCE;
        }
        case 3: {
            View ignored = (View) param;
            com.bumptech.glide.c_2.n0("\u6211\u7684\u76ee\u6807\u6682\u505c\u66f4\u591a_\u5220\u9664");
            // The delete confirmation is a new OptionsDialog on the same context, with four texts
            // taken from string resources. Its onAction is an ActionInvoker holding this dialog
            // with kind 5, and it is set before show so it is in place before any button can be
            // pressed.
            OptionsDialog dialog5 = new OptionsDialog(dialog.getContext());
            dialog5.setOption4Text(dialog.getContext().getString(StringIds.translation_a_142));
            dialog5.setOption3Text(dialog.getContext().getString(StringIds.translation_a_143));
            dialog5.setOption1Text(dialog.getContext().getString(StringIds.translation_a_137));
            dialog5.setOption2Text(dialog.getContext().getString(StringIds.translation_a_136));
            dialog5.onAction = new ActionInvoker(dialog, 5);
            dialog5.show();
            return Unit.INSTANCE;
        }
        default: {
            io.realm.kotlin.internal.p2_2 tx = (io.realm.kotlin.internal.p2_2) param;
            // A null managed goal means there is nothing to delete, so the block returns null
            // without touching the realm.
            Goal goal = dialog.getManagedGoal();
            if (goal != null) {
                Goal target4 = (Goal) tx.findLatest(goal);
                if (target4 != null) tx.delete(target4);
                return target4;
            }
            return null;
        }
        }
    }
}
