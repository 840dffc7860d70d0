package com.bridetia.healthapp.viewmodel;

import android.app.Application;

import androidx.lifecycle.m0_2;

public final class LiveDataViewModel extends BaseViewModel {
    public final m0_2 loadingLiveData = new m0_2();
    public final m0_2 errorLiveData = new m0_2();
    public final m0_2 resultLiveData = new m0_2();

    public LiveDataViewModel(Application application) {
        super(application);
    }
}
