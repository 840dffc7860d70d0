/*
 * Abstract base over BillingRepository that adds a public coroutine Job slot and passes the
 * application context up to it.
 */
package com.belberen.billing.controller;

import android.content.Context;

import com.belberen.billing.repository.BillingRepository;

import kotlinx.coroutines.Job;

public abstract class BillingController extends BillingRepository {
    public Job scope;
    public BillingController(Context appContext) { super(appContext); }
}
