/*
 * Applies one change to a Room inside the given scope. Kinds 0 to 2 act on the object that R
 * returns for the stored room and yield Unit, or null when R finds none. Other kinds hand the
 * stored room itself to P and return P's result cast to Room.
 */
package com.bridetia.healthapp.realm.dao;

import com.bridetia.healthapp.realm.entity.Room;

import io.realm.kotlin.internal.p2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kinds 0 and 1 delete the room, 2 clears its timestamp, any other kind stores it with update policy ALL.
public final class RoomUpdater implements Function1 {
    public final int kind;
    public final Room room;

    public RoomUpdater(Room data, int kind) {
        this.kind = kind;
        this.room = data;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        hc.e_2 policy;
        int kind = this.kind;
        p2_2 realmTransactionScope = (p2_2) obj;
        switch (kind) {
            case 0: {
                Room item = (Room) realmTransactionScope.R(this.room);
                if (item != null) {
                    realmTransactionScope.Q(item);
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                break;
            }
            // Identical to kind 0, so 0 and 1 both lead to Q.
            case 1: {
                Room item2 = (Room) realmTransactionScope.R(this.room);
                if (item2 != null) {
                    realmTransactionScope.Q(item2);
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                break;
            }
            case 2: {
                Room item3 = (Room) realmTransactionScope.R(this.room);
                if (item3 != null) {
                    // Only the timestamp is set to 0L; the room stays and keeps its other fields.
                    item3.setTimestamp(0L);
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                break;
            }

            default: {
                policy = hc.e_2.ALL;
                // Unlike the other branches, this.room is passed here without going through R.
                result = (Room) realmTransactionScope.P(this.room, policy);
                break;
            }
        }
        return result;
    }
}
