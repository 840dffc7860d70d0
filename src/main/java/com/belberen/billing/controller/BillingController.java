package com.belberen.billing.controller;

import android.content.Context;

import com.belberen.billing.repository.BillingRepository;

import kotlinx.coroutines.p1_2;

public abstract class BillingController extends BillingRepository {
    public p1_2 scope;
    public BillingController(Context appContext) { super(appContext); }
}
