/*
 * Passes the outfit to the scope's P with policy ALL. Then, if updateDressUp is set, it rewrites
 * the list of the dress-up that R returns so that it holds OutfitManager's filtered result for the
 * outfit's category.
 */
package com.bridetia.healthapp.realm.dao;

import com.bridetia.healthapp.realm.entity.DressUp;
import com.bridetia.healthapp.realm.entity.Outfits;

import io.realm.kotlin.internal.p2_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.features.OutfitManager;

// Saves the outfit and, when asked, rebuilds the dress-up's outfit list through OutfitManager.
public final class OutfitsSaver implements Function1 {
    public final Outfits outfit;
    public final boolean updateDressUp;
    public final long time;
    public final DressUp dressUp;

    public OutfitsSaver(Outfits outfit, boolean updateDressUp, DressUp dressUp) {
        this.outfit = outfit;
        this.updateDressUp = updateDressUp;
        // This constructor fixes time at 0L, so the dress-up's collectionTime is set to 0 whenever
        // its list is rebuilt.
        this.time = 0L;
        this.dressUp = dressUp;
    }

    @Override
    public final Object invoke(Object obj) {
        p2_2 realmTransactionScope = (p2_2) obj;
        hc.e_2 updatePolicy = hc.e_2.ALL;

        Outfits outfits = this.outfit;
        realmTransactionScope.P(outfits, updatePolicy);
        if (this.updateDressUp) {
            DressUp latestDressUp = (DressUp) realmTransactionScope.R(this.dressUp);
            if (latestDressUp != null) {
                latestDressUp.setCollectionTime(this.time);
                OutfitManager.singletons.getOutfitManager();
                // The filtered list is built from the current list before that list is cleared;
                // clearing first would hand filterOutfits an empty list.
                ArrayList list = OutfitManager.filterOutfits(outfits.getCategoryId(), outfits, latestDressUp.getList());
                latestDressUp.getList().clear();
                latestDressUp.getList().addAll(list);
            }
        }
        return Unit.INSTANCE;
    }
}
