package com.bridetia.healthapp.dialog;

import com.bridetia.healthapp.manager.GoalChangeManager;
import com.bridetia.healthapp.realm.entity.Goal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import store.RealmStore;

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
                Function2 callback = dialog.onConfirm;
                if (callback != null) {
                    Boolean confirmed = Boolean.TRUE;
                    callback.invoke(dialog.goal, confirmed);
                }
                if (dialog.removeOnConfirm) {
                    RealmStore.getRealm().write(new ArchiveDialogHandler(dialog, 4));
                    GoalChangeManager.Companion.getInstance().notifyChanged();
                }
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                // write block: delete the goal
                io.realm.kotlin.internal.p2_2 realm = (io.realm.kotlin.internal.p2_2) o;
                Goal goal = (Goal) realm.R(dialog.goal);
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
