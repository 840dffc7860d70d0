package com.bridetia.healthapp.manager;

import androidx.lifecycle.MutableLiveData;

public final class AnalyticsStore {
	public final void recordTimestamp() {
		Long ts = System.currentTimeMillis();
		launchTimer.postValue(ts);
	}

	public static volatile AnalyticsStore instance;

	public static AnalyticsStore getInstance() {
		return factory.getAnalyticsStore();
	}
	public static final InstanceProvider factory = new InstanceProvider();
	public final MutableLiveData launchTimer = new MutableLiveData();
	public final MutableLiveData pageTimer = new MutableLiveData();
	public final MutableLiveData clickTimer = new MutableLiveData();
	public final MutableLiveData scrollTimer = new MutableLiveData();
	public final MutableLiveData sessionTimer = new MutableLiveData();
	public final MutableLiveData pauseTimer = new MutableLiveData();
	public final MutableLiveData resumeTimer = new MutableLiveData();
	public final MutableLiveData networkTimer = new MutableLiveData();
	public final MutableLiveData syncTimer = new MutableLiveData();
	public final MutableLiveData uploadTimer = new MutableLiveData();
	public final MutableLiveData retryTimer = new MutableLiveData();
	public final MutableLiveData cacheTimer = new MutableLiveData();
	public final MutableLiveData userInfo = new MutableLiveData();
	public final MutableLiveData timer = new MutableLiveData();
	public String currentUser;
}
