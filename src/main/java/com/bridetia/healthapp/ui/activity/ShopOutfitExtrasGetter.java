/*
 * Supplies values for the shop outfit detail screen by action code: the shop id from the intent,
 * the list of outfit ids to show, or, for any other code, a freshly inflated header binding.
 */
package com.bridetia.healthapp.ui.activity;

import android.app.Activity;

import com.bridetia.healthapp.databinding.LayoutShopDetailHeaderBinding;

import kotlin.jvm.functions.Function0;

public final class ShopOutfitExtrasGetter implements Function0 {
    public final int action;
    public final ShopOutfitDetailActivity activity;

    public ShopOutfitExtrasGetter(ShopOutfitDetailActivity shopOutfitDetailActivity, int action) {
        this.action = action;
        this.activity = shopOutfitDetailActivity;
    }

    @Override
    public final Object invoke() {
        ShopOutfitDetailActivity shopOutfitDetailActivity = this.activity;
        switch (this.action) {
            case 0:
                // An absent shop id reads as 0.
                return Integer.valueOf(shopOutfitDetailActivity.getIntent().getIntExtra("key_outfits_shop_id", 0));
            case 1:
                // May return null when the launching intent carries no such extra, since
                // getIntegerArrayListExtra returns null for a missing key.
                return shopOutfitDetailActivity.getIntent().getIntegerArrayListExtra("key_outfits_show_list");
            default:
                // Each call inflates a new header view, so invoking this branch twice yields two
                // separate views.
                return LayoutShopDetailHeaderBinding.inflate(shopOutfitDetailActivity.getLayoutInflater());
        }
    }
}
