package com.belberen.billing.utils;

import android.util.Log;

import androidx.credentials.k_2;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.f0_2;
import com.bridetia.healthapp.ui.activity.VipActivityListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.r_2;
import kotlin.collections.z_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.d0_2;
import kotlinx.coroutines.h;
import kotlinx.coroutines.j0_2;

import o3.f_2;
import o3.g;
import o3.j_2;

public final class BillingManager {
    public final o3.a_2 client;

    public BillingManager(o3.a_2 client) {
        this.client = client;
    }

    public static void acknowledgePurchases(List<Purchase> purchases, List products, VipActivityListener vipActivityListener) {
        int count;
        if (!purchases.isEmpty()) {
            count = 0;
            for (Purchase purchase : purchases) {
                if (!purchase.c.optBoolean("acknowledged", true) && (count = count + 1) < 0) {
                    r_2.j0();
                    throw null;
                }
            }
        } else {
            count = 0;
        }
        Log.i("BillingManager", "checkForAcknowledgements: " + count + " purchase(s) needs to be acknowledge");
        for (Purchase purchase : purchases) {
            if (!purchase.c.optBoolean("acknowledged", true)) {
                if (vipActivityListener != null) {
                    vipActivityListener.handlePurchase(purchase);
                }
            } else {
                d0_2.q(d0_2.a(j0_2.b), null, null, new PurchaseAcknowledgeContinuation(purchase, null, products, null), 3);
            }
        }
    }

    public static f_2 selectLowestPriceOffer(g offer) {
        k4.b_2 phases = offer.c;
        if (phases.a.size() == 1) {
            return (f_2) phases.a.get(0);
        }
        f_2 lowest = null;
        int lowestPrice = Integer.MAX_VALUE;
        for (f_2 phase : (ArrayList<f_2>) phases.a) {
            long price = phase.b;
            if (price < lowestPrice) {
                lowestPrice = (int) price;
                lowest = phase;
            }
        }
        return lowest;
    }

    public final Object queryProductDetails(ArrayList products, Continuation continuation) {
        o3.a_2 billingClient = this.client;
        if (!billingClient.b()) {
            y9.c_2 resultState = aa.a_2.a;
            aa.a_2.a(y9.c_2.CONNECTION_INVALID);
            return z_2.INSTANCE;
        }
        if (products.isEmpty()) {
            y9.c_2 resultState = aa.a_2.a;
            aa.a_2.a(y9.c_2.USER_QUERY_LIST_EMPTY);
            return z_2.INSTANCE;
        }
        k9.c_2 builder = new k9.c_2(18, false);
        if (products.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet productTypes = new HashSet();
        for (j_2 product : (ArrayList<j_2>) products) {
            if (!"play_pass_subs".equals(product.b)) {
                productTypes.add(product.b);
            }
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        if ((builder.b = f0_2.zzk(products)) == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        z4.a_2 params = new z4.a_2(builder);
        h cancellable = new h(1, n8.b_2.E(continuation));
        cancellable.u();
        billingClient.d(params, new k_2(cancellable));
        Object result = cancellable.t();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
