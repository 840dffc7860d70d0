/*
 * Handles the outfit detail screen's clicks by mode. Mode 0 calls h0(2), goes back through the
 * dispatcher and logs a label, and any other mode tries to buy the selected outfit. The purchase
 * path returns with no effect when there is no selected outfit or shop entry. It shows an info
 * toast if the outfit is already owned, and otherwise compares coins with the price to choose
 * between the buy dialog and an error toast.
 */
package com.bridetia.healthapp.ui.activity;

import android.view.View;

import com.bridetia.healthapp.StringIds;
import com.bridetia.healthapp.dialog.ShopBuyDialog;
import com.bridetia.healthapp.realm.dao.RealmActionFunction;
import com.bridetia.healthapp.resource.entry.OutfitsEntry;
import com.bridetia.healthapp.resource.entry.OutfitsShopEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import toast.ToastUtil;

public final class ShopOutfitDetailClickHandler implements Function1 {
    public final int mode;
    public final ShopOutfitDetailActivity activity;

    public ShopOutfitDetailClickHandler(ShopOutfitDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every mode casts the argument to View, so a non-View argument throws before either
        // branch runs.
        View view = (View) obj;
        switch (this.mode) {
            case 0:
                androidx.work.g0_2.h0(2);
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                com.bumptech.glide.c_2.n0("\u5546\u54c1\u8be6\u60c5_\u8fd4\u56de");
                return Unit.INSTANCE;
            default:
                ShopOutfitDetailActivity shopOutfitDetailActivity = this.activity;
                OutfitsEntry outfit = shopOutfitDetailActivity.getSelected();
                if (outfit == null) {
                    return Unit.INSTANCE;
                }
                OutfitsShopEntry entry = shopOutfitDetailActivity.getShopEntry();
                if (entry == null) {
                    return Unit.INSTANCE;
                }
                if (outfit.owned) {
                    ToastUtil.showInfo(shopOutfitDetailActivity.getString(StringIds.translation_a_504));
                    return Unit.INSTANCE;
                }
                androidx.work.g0_2.h0(2);
                com.bumptech.glide.c_2.o0("\u5546\u54c1\u8be6\u60c5_\u8d2d\u4e70");
                // Only offer the purchase dialog when the balance covers the price
                if (shopOutfitDetailActivity.coins >= outfit.getPrice()) {
                    // The dialog gets 4 and the outfit's id, price, icon and name, plus a
                    // RealmActionFunction built from the activity, outfit, entry and 10.
                    new ShopBuyDialog(shopOutfitDetailActivity, 4, outfit.getOutfitsId(), outfit.getPrice(), outfit.getIcon(), outfit.getName(),
                            (kotlin.jvm.functions.Function1) new RealmActionFunction(shopOutfitDetailActivity, outfit, entry, 10)).show();
                } else {
                    ToastUtil.showError(shopOutfitDetailActivity.getString(StringIds.translation_a_489));
                }
                return Unit.INSTANCE;
        }
    }
}
