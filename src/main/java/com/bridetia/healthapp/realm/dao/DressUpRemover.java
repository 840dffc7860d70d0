/*
 * Runs one change on a DressUp inside the given scope. It takes the object that R returns for the
 * stored DressUp and either passes it to Q or, for the last kind, zeroes its collection time.
 * Every branch returns Unit when R finds an object and null otherwise.
 */
package com.bridetia.healthapp.realm.dao;

import com.bridetia.healthapp.realm.entity.DressUp;

import io.realm.kotlin.internal.p2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kinds 0 and 1 delete the DressUp; any other kind clears its timestamp.
public final class DressUpRemover implements Function1 {
    public final int kind;
    public final DressUp dressUp;

    public DressUpRemover(DressUp item, int kind) {
        this.kind = kind;
        this.dressUp = item;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        p2_2 realmTransactionScope = (p2_2) obj;
        switch (kind) {
            case 0: {
                // Q receives R's result, not this.dressUp.
                DressUp latest = (DressUp) realmTransactionScope.R(this.dressUp);
                Unit result;
                if (latest != null) {
                    realmTransactionScope.Q(latest);
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                return result;
            }
            // Identical to kind 0, so both values lead to the same Q call.
            case 1: {
                DressUp latest = (DressUp) realmTransactionScope.R(this.dressUp);
                Unit result;
                if (latest != null) {
                    realmTransactionScope.Q(latest);
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                return result;
            }
            default: {
                DressUp latest = (DressUp) realmTransactionScope.R(this.dressUp);
                Unit result;
                if (latest != null) {
                    // The object is kept and only its collectionTime is set to 0L; its other
                    // fields stay as they were.
                    latest.setCollectionTime(0L);
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                return result;
            }
        }
    }
}
