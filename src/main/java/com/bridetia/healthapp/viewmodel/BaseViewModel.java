package com.bridetia.healthapp.viewmodel;

import android.app.Application;

import request.RequestHelper;

import token.TokenManager;

import java.util.LinkedHashMap;
import java.util.Map;


// Base ViewModel that launches requests in its coroutine scope
public class BaseViewModel extends androidx.lifecycle.AndroidViewModel {
    public final Application application;
    /**
     * Each view model gets its own RequestHelper.
     */
    public final RequestHelper requestHelper;

    public BaseViewModel(Application application) {
        super(application);
        this.application = application;
        this.requestHelper = new RequestHelper();
    }

    /**
     * Returns whatever TokenManager.signParams gives for params, so callers get the signed map,
     * not a plain copy.
     */
    public static LinkedHashMap<String, Object> copyToLinkedHashMap(Map<String, Object> params) {
        new TokenManager();
        LinkedHashMap<String, Object> signed = TokenManager.signParams(params);
        return signed;
    }

    // launchRequest: SafeRequestCoroutine.kt (it takes suspend functions, which Java can't declare)
}
