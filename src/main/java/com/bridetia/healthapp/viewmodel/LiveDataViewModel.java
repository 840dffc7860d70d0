/*
 * Holds three LiveData channels for a screen to observe: a loading state carrying a
 * ReflectionEntry, an error message and a result string. It adds no logic to BaseViewModel.
 */
package com.bridetia.healthapp.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.bridetia.healthapp.resource.entry.ReflectionEntry;

public final class LiveDataViewModel extends BaseViewModel {
    public final MutableLiveData<ReflectionEntry> loadingLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> resultLiveData = new MutableLiveData<>();

    public LiveDataViewModel(Application application) {
        super(application);
    }
}
