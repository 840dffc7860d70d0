/*
 * Sets one boolean flag to true on the DailyTask that the scope's R returns for the stored task,
 * and kind chooses the flag; this code only ever turns flags on and never clears them.
 */
package com.bridetia.healthapp.realm.dao;

import com.bridetia.healthapp.realm.entity.DailyTask;

import io.realm.kotlin.internal.p2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kind 0 marks the task claimable, any other kind marks it claimed.
public final class DailyTaskMarker implements Function1 {
    public final int kind;
    public final DailyTask task;

    public DailyTaskMarker(DailyTask t, int kind) {
        this.kind = kind;
        this.task = t;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result;
        boolean marked;
        int kind = this.kind;
        p2_2 realmTransactionScope = (p2_2) obj;
        switch (kind) {
            case 0: {
                // R is given the task passed at construction, and the flag is set on the object R
                // returns, not on this.task itself.
                DailyTask item = (DailyTask) realmTransactionScope.R(this.task);
                if (item != null) {
                    marked = true;
                    item.setClaimable(marked);
                }
                // Unit is returned even when R yields null, so a caller cannot tell from the
                // result whether a task was marked.
                result = Unit.INSTANCE;
                break;
            }
            default: {
                DailyTask item2 = (DailyTask) realmTransactionScope.R(this.task);
                if (item2 != null) {
                    marked = true;
                    item2.setClaimed(marked);
                }
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
