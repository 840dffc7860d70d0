/*
 * Builds a fresh User whose amount is its initial amount plus the given value, passes it to the
 * scope's P with policy ERROR, and returns P's result as a User.
 */
package com.bridetia.healthapp.realm.dao;


import com.bridetia.healthapp.realm.entity.User;

import io.realm.kotlin.internal.p2_2;

import kotlin.jvm.functions.Function1;

public final class UserAmountInserter implements Function1 {
    public final int amount;

    public UserAmountInserter(int amount) {
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj) {
        p2_2 realmTransactionScope = (p2_2) obj;
        User user = new User();
        user.setAmount(user.getAmount() + amount);
        Object copied = realmTransactionScope.P(user, hc.e_2.ERROR);
        return (User) copied;
    }
}
