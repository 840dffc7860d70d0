/*
 * Applies a one-step change to the count of a Food or a Ticket when invoked with a transaction
 * scope object. The constructor fixes the entity type, the object and the direction. invoke
 * returns Unit on success, or null when the scope's R yields no object.
 */
package com.bridetia.healthapp.realm.dao;

import com.bridetia.healthapp.realm.entity.Food;
import com.bridetia.healthapp.realm.entity.Ticket;

import io.realm.kotlin.internal.p2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kind 0 adjusts a Food's count, any other kind a Ticket's; a decrease never goes below zero.
public final class CountAdjuster implements Function1 {
    /**
     * 0 casts item to Food and every other value casts it to Ticket, so an item of the wrong type
     * fails with a ClassCastException.
     */
    public final int kind;
    public final Object item;
    public final boolean decrease;

    public CountAdjuster(int kind, Object item, boolean decrease) {
        this.kind = kind;
        this.item = item;
        this.decrease = decrease;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result;
        int kind = this.kind;
        p2_2 realmTransactionScope = (p2_2) obj;
        switch (kind) {
            case 0: {
                Food food = (Food) realmTransactionScope.R((Food) this.item);
                if (food != null) {
                    if (this.decrease) {
                        food.setCount(food.getCount() - 1);
                        // The clamp runs after the subtraction: a count of 0 becomes -1 and is
                        // then set back to 0, while a count of 5 ends at 4.
                        if (food.getCount() < 0) {
                            food.setCount(0);
                        }
                    } else {
                        // Increments have no upper bound in this code.
                        food.setCount(food.getCount() + 1);
                    }
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                return result;
            }
            default: {
                Ticket ticket = (Ticket) realmTransactionScope.R((Ticket) this.item);
                if (ticket != null) {
                    if (this.decrease) {
                        ticket.setCount(ticket.getCount() - 1);
                        if (ticket.getCount() < 0) {
                            ticket.setCount(0);
                        }
                    } else {
                        ticket.setCount(ticket.getCount() + 1);
                    }
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                return result;
            }
        }
    }
}
