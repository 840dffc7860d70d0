/*
 * Lazy provider for ShopFurnitureDetailActivity, with the mode picking the value. Mode 0 reads the
 * shop id and mode 1 reads the id list from the intent; any other mode inflates the detail header
 * binding with the activity's layout inflater.
 */
package com.bridetia.healthapp.ui.activity;

import com.bridetia.healthapp.databinding.LayoutShopDetailHeaderBinding;

import kotlin.jvm.functions.Function0;

public final class ShopFurnitureDetailIntentReader implements Function0 {
    public final int mode;
    public final ShopFurnitureDetailActivity activity;

    public ShopFurnitureDetailIntentReader(ShopFurnitureDetailActivity shopFurnitureDetailActivity, int i) {
        this.mode = i;
        this.activity = shopFurnitureDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ShopFurnitureDetailActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                // A missing extra yields 0, so callers cannot tell an absent id from an id of 0.
                return Integer.valueOf(activity.getIntent().getIntExtra("key_furniture_shop_id", 0));
            case 1:
                // Returns null when the list extra was not supplied.
                return activity.getIntent().getIntegerArrayListExtra("key_furniture_show_list");
            default:
                return LayoutShopDetailHeaderBinding.inflate(activity.getLayoutInflater());
        }
    }
}
