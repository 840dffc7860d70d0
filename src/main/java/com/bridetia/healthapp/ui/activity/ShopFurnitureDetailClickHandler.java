/*
 * Click handler for the furniture detail screen: mode 0 goes back and logs the event, and any
 * other mode tries to buy the selected furniture. The purchase path stops without effect when no
 * furniture or shop entry is loaded, shows a toast when the item is already unlocked, and shows a
 * warning when the coin balance is below getFree(). Only when all checks pass does it open a
 * ShopBuyDialog, which is given a RealmActionFunction to run on confirmation.
 */
package com.bridetia.healthapp.ui.activity;

import android.view.View;

import com.bridetia.healthapp.StringIds;
import com.bridetia.healthapp.dialog.ShopBuyDialog;
import com.bridetia.healthapp.realm.dao.RealmActionFunction;
import com.bridetia.healthapp.resource.entry.FurnitureEntry;
import com.bridetia.healthapp.resource.entry.FurnitureShopEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import toast.ToastUtil;

public final class ShopFurnitureDetailClickHandler implements Function1 {
    public final int mode;
    public final ShopFurnitureDetailActivity activity;

    public ShopFurnitureDetailClickHandler(ShopFurnitureDetailActivity shopFurnitureDetailActivity, int i) {
        this.mode = i;
        this.activity = shopFurnitureDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        final ShopFurnitureDetailActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                View it = (View) obj;
                androidx.work.g0_2.h0(2);
                activity.getOnBackPressedDispatcher().onBackPressed();
                com.bumptech.glide.c_2.n0("商品详情_返回");
                return Unit.INSTANCE;
            default:
                View it2 = (View) obj;
                // No selected item or no shop entry means the tap is silently ignored.
                FurnitureEntry furniture = activity.getSelected();
                if (furniture == null) {
                    return Unit.INSTANCE;
                }
                final FurnitureShopEntry entry = activity.getShopEntry();
                if (entry == null) {
                    return Unit.INSTANCE;
                }
                // Owned items stop here with a toast before anything is logged, so repeat taps are
                // not counted as purchase attempts.
                if (furniture.isUnlocked()) {
                    ToastUtil.show(activity.getString(StringIds.translation_a_504));
                    return Unit.INSTANCE;
                }
                androidx.work.g0_2.h0(2);
                com.bumptech.glide.c_2.o0("商品详情_购买");
                // The balance must be at least getFree(): with 40 coins and a value of 50 the
                // warning shows, while with exactly 50 the dialog opens.
                if (activity.getCoin() < furniture.getFree()) {
                    ToastUtil.showWarning(activity.getString(StringIds.translation_a_489));
                    return Unit.INSTANCE;
                }
                // The dialog gets the id, price, icon and name for display, and the callback holds
                // the activity, furniture and entry so it can carry out the purchase later.
                new ShopBuyDialog(activity, 3, furniture.getFurnitureId(), furniture.getFree(), furniture.getIcon(), furniture.getName(),
                        (kotlin.jvm.functions.Function1) new RealmActionFunction(activity, furniture, entry, 9)).show();
                return Unit.INSTANCE;
        }
    }
}
