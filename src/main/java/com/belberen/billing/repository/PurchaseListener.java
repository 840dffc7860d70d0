/*
 * Serves two roles depending on which method is called. As a purchases callback, it records the
 * fetched purchases in the repository and publishes a success or failure status for "inapp" or
 * "subs". It then either chains a "subs" purchase query or fetches products of the same type. As a
 * task continuation, the same three fields instead carry a Context, an Intent and a flag, used to
 * restart a task after a 402 result.
 */
package com.belberen.billing.repository;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.List;

import billingstate.BillingStateHolder;
import com.android.billingclient.api.BillingResult;
import billingstatus.BillingStatus;
import intents.IntentTaskRunner;
import platform.PlatformUtils;
import tasks.PendingTask;
import tasks.TaskContinuation;


public final class PurchaseListener implements TaskContinuation {

    /**
     * The fields are untyped so that one class can hold both the purchases-callback inputs and the
     * recovery inputs.
     */
    public PurchaseListener(final Object o, final Object o2, final boolean b) {
        this.productType = o;
        this.repository = o2;
        this.fallbackToSubs = b;
    }

    /**
     * Response code 0 is BillingResponseCode.OK. Purchases are appended without clearing, so
     * repeated callbacks accumulate entries. Product types other than "inapp" and "subs" publish
     * no status but still reach fetchProducts.
     */
    public void onPurchasesUpdated(final BillingResult billingResult, final List purchases) {
        String productType = (String) this.productType;
        boolean flag = false;
        Log.i("BillingManager", "BillingRepository: " + productType + " -> Purchases: " + purchases);
        if(billingResult.getResponseCode() == 0) {
            flag = true;
        }
        BillingRepository repositoryref = (BillingRepository) this.repository;
        if(flag) {
            repositoryref.getPurchases().addAll(purchases);
            if(productType.equals("inapp")) {
                BillingStateHolder.INSTANCE.update(BillingStatus.CONSOLE_PURCHASE_PRODUCTS_INAPP_FETCHING_SUCCESS);
            } else if(productType.equals("subs")) {
                BillingStateHolder.INSTANCE.update(BillingStatus.CONSOLE_PURCHASE_PRODUCTS_SUB_FETCHING_SUCCESS);
            }
        } else if(productType.equals("inapp")) {
            BillingStateHolder.INSTANCE.update(BillingStatus.CONSOLE_PURCHASE_PRODUCTS_INAPP_FETCHING_FAILED);
        } else if(productType.equals("subs")) {
            BillingStateHolder.INSTANCE.update(BillingStatus.CONSOLE_PURCHASE_PRODUCTS_SUB_FETCHING_FAILED);
        }
        // With fallbackToSubs set, an "inapp" result is followed by a subs purchase query instead
        // of a product fetch. For example, "inapp" with true calls queryPurchases("subs", false)
        // and returns.
        if(productType.equals("inapp")) {
            if(this.fallbackToSubs) {
                repositoryref.queryPurchases("subs", false);
                return;
            }
        }

        // Throws NullPointerException before fetchProducts if no repository was given.
        repositoryref.getClass();
        repositoryref.fetchProducts(productType, false);

    }

    @Override
    public Object recover(PendingTask task) {
        // The result is unboxed only when the platform check passes, so a null result throws
        // there. Any other result returns the task unchanged.
        if(PlatformUtils.isSupported() && (Integer)task.getResult() == 402) {
            Context context = (Context) this.productType;
            Intent upiIntent = (Intent) this.repository;
            boolean fallbackToSubs = this.fallbackToSubs;
            task = IntentTaskRunner.start(context, upiIntent, fallbackToSubs).continueWith(new androidx.credentials.g(0), new androidx.core.view.h( 6));
        }
        return task;
    }

    public final Object productType;
    public final Object repository;
    public final boolean fallbackToSubs;
}
