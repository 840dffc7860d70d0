/*
 * Opens ShopActivity from StationFragment, with type 0 passing 2 and any other type passing 3 as
 * the "key_shop_position" extra.
 */
package com.bridetia.healthapp.ui.fragment;

import android.content.Intent;

import com.bridetia.healthapp.ui.activity.ShopActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StationShopNavigator implements Function0<Unit> {
    public final int type;
    public final StationFragment fragment;

    public StationShopNavigator(StationFragment stationFragment, int i) {
        this.type = i;
        this.fragment = stationFragment;
    }

    @Override
    public final Unit invoke() {
        switch (this.type) {
            case 0:
                return invoke$lambda$0(this.fragment);
            default:
                return invoke$lambda$1(this.fragment);
        }
    }

    /**
     * Uses the fragment's activity as the Intent context, so the fragment must be attached when
     * this runs.
     */
    private static final Unit invoke$lambda$0(StationFragment stationFragment) {
        Intent intent = new Intent(stationFragment.getActivity(), ShopActivity.class);
        intent.putExtra("key_shop_position", 2);
        stationFragment.startActivity(intent);
        return Unit.INSTANCE;
    }

    /**
     * Identical to type 0 except that the extra is 3.
     */
    private static final Unit invoke$lambda$1(StationFragment stationFragment) {
        Intent intent = new Intent(stationFragment.getActivity(), ShopActivity.class);
        intent.putExtra("key_shop_position", 3);
        stationFragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
