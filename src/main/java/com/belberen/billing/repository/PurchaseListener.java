package com.belberen.billing.repository;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.List;

import analytics.EventLogger;
import billingimpl.QueryResult;
import events.ConsoleEvent;
import intents.IntentTaskRunner;
import platform.PlatformUtils;
import tasks.PendingTask;
import tasks.TaskContinuation;

import kotlinx.coroutines.d0_2;
import kotlinx.coroutines.j0_2;

public final class PurchaseListener implements TaskContinuation {

    public PurchaseListener(final Object o, final Object o2, final boolean b) {
        this.productType = o;
        this.repository = o2;
        this.fallbackToSubs = b;
    }

    public void onPurchasesUpdated(final QueryResult billingResult, final List purchases) {
        String productType = (String) this.productType;
        boolean flag = false;
        Log.i("BillingManager", "BillingRepository: " + productType + " -> Purchases: " + purchases);
        if(billingResult.responseCode == 0) {
            flag = true;
        }
        BillingRepository repositoryref = (BillingRepository) this.repository;
        if(flag) {
            repositoryref.purchases.addAll(purchases);
            if(productType.equals("inapp")) {
                EventLogger.log(ConsoleEvent.CONSOLE_PURCHASE_PRODUCTS_INAPP_FETCHING_SUCCESS);
            } else if(productType.equals("subs")) {
                EventLogger.log(ConsoleEvent.CONSOLE_PURCHASE_PRODUCTS_SUB_FETCHING_SUCCESS);
            }
        } else if(productType.equals("inapp")) {
            EventLogger.log(ConsoleEvent.CONSOLE_PURCHASE_PRODUCTS_INAPP_FETCHING_FAILED);
        } else if(productType.equals("subs")) {
            EventLogger.log(ConsoleEvent.CONSOLE_PURCHASE_PRODUCTS_SUB_FETCHING_FAILED);
        }
        if(productType.equals("inapp")) {
            if(this.fallbackToSubs) {
                repositoryref.queryPurchases("subs", false);
                return;
            }
        }

        repositoryref.getClass();
        d0_2.q(d0_2.a(j0_2.b.plus(repositoryref.coroutineContext)), null, null, new FetchProductsTask(repositoryref, null), 3);

    }

    @Override
    public Object recover(PendingTask task) {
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
