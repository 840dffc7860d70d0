/*
 * Rewrites the outfit list of a DressUp or a Room inside the given scope, first stamping the same
 * time on it. The constructor takes target, time, extra and kind in that order. kind decides how
 * target and extra are cast, so the pair must match the kind or the casts fail.
 */
package com.bridetia.healthapp.realm.dao;

import com.bridetia.healthapp.realm.entity.DressUp;
import com.bridetia.healthapp.realm.entity.Outfits;
import com.bridetia.healthapp.realm.entity.Room;

import io.realm.kotlin.internal.p2_2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kind 0 replaces a DressUp's outfits with the given list; any other kind copies another Room's list into a Room.
public final class DressUpUpdater implements Function1 {
    public final int kind;
    public final Object target;
    public final long time;
    /**
     * For kind 0 this is a List of Outfits; for other kinds it is a Room whose list is the source.
     */
    public final Object extra;

    public DressUpUpdater(Object obj, long j, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.time = j;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        int kind = this.kind;
        p2_2 realmTransactionScope = (p2_2) obj;
        switch (kind) {
            case 0: {
                DressUp dressUp = (DressUp) realmTransactionScope.R((DressUp) this.target);
                if (dressUp != null) {
                    dressUp.setCollectionTime(this.time);
                    dressUp.getList().clear();
                    Iterator iterator = ((List) this.extra).iterator();
                    while (iterator.hasNext()) {
                        // Each outfit goes through R, and an outfit for which R returns null is
                        // dropped, so three inputs with one missing leave two entries.
                        Outfits outfits = (Outfits) realmTransactionScope.R((Outfits) iterator.next());
                        if (outfits != null) {
                            dressUp.getList().add(outfits);
                        }
                    }
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                return result;
            }
            default: {
                Room room = (Room) realmTransactionScope.R((Room) this.target);
                if (room != null) {
                    room.setCollectionTime(this.time);
                    room.getList().clear();
                    // This branch returns the Boolean from addAll rather than Unit, and the source
                    // room's list is used as given, without passing through R.
                    result = room.getList().addAll(((Room) this.extra).getList());
                } else {
                    result = null;
                }
                return result;
            }
        }
    }
}
