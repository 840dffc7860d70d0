/*
 * Shifts the amount of the User that the scope's R returns for the stored user by the fixed
 * amount, down for kind 0 and up for every other kind. It returns Unit, or null when R finds no
 * user.
 */
package com.bridetia.healthapp.realm.dao;

import com.bridetia.healthapp.realm.entity.User;

import io.realm.kotlin.internal.p2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kind 0 subtracts the amount from the user's, any other kind adds it.
public final class UserAmountAdjuster implements Function1 {
    public final int kind;
    public final User user;
    public final int amount;

    public UserAmountAdjuster(User user, int amount, int kind) {
        this.kind = kind;
        this.user = user;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result;
        int kind = this.kind;
        p2_2 realmTransactionScope = (p2_2) obj;
        switch (kind) {
            case 0: {
                User coupon = (User) realmTransactionScope.R(this.user);
                if (coupon != null) {
                    // No lower bound applies: an amount of 3 with a change of 5 becomes -2.
                    coupon.setAmount(coupon.getAmount() - amount);
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                break;
            }
            default: {
                User coupon2 = (User) realmTransactionScope.R(this.user);
                if (coupon2 != null) {
                    // This is plain int addition, so a sum past Integer.MAX_VALUE wraps to a
                    // negative number.
                    coupon2.setAmount(coupon2.getAmount() + amount);
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                break;
            }
        }
        return result;
    }
}
