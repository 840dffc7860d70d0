/*
 * Holds a set of MutableLiveData fields that screens can observe, reached through getInstance,
 * which defers to an InstanceProvider that creates one shared instance. update, refresh and
 * recordTimestamp all post the current time in milliseconds to launchTimer, so observers of that
 * field get a new value whenever any of the three is called.
 */
package com.bridetia.healthapp.manager;

import androidx.lifecycle.MutableLiveData;

public final class AnalyticsStore {
	public final void recordTimestamp() {
		Long ts = System.currentTimeMillis();
		// postValue lets this run off the main thread; LiveData delivers on the main thread, and
		// several posts before delivery collapse into the last value.
		launchTimer.postValue(ts);
	}

	/** A journey or goal changed: the screens showing them reload. */
	public final void update() {
		recordTimestamp();
	}

	public final void refresh() {
		recordTimestamp();
	}

	/**
	 * Written by InstanceProvider.getAnalyticsStore; volatile so a write on one thread is visible
	 * to readers on others.
	 */
	public static volatile AnalyticsStore instance;

	public static AnalyticsStore getInstance() {
		// Every call goes through the static factory, so all callers share whatever instance it
		// has stored in the field above.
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
	/** When the user last changed the nickname (Profile shows the new name). */
	public final MutableLiveData nicknameChangeTime = new MutableLiveData();
	public final MutableLiveData timer = new MutableLiveData();
	/** The goal a journey screen created, moved or updated. */
	public final MutableLiveData goalCreated = new MutableLiveData();
	public final MutableLiveData goalMoved = new MutableLiveData();
	public final MutableLiveData goalUpdated = new MutableLiveData();
	public String currentUser;
}
