package com.bridetia.healthapp.manager;

import helper.RequestHelper;

public final class AnalyticsStore {
	public final void recordTimestamp() {
		Long ts = System.currentTimeMillis();
		launchTimer.update(ts);
	}

	public static volatile AnalyticsStore instance;
	public static final InstanceProvider factory = new InstanceProvider();
	public final RequestHelper launchTimer = new RequestHelper();
	public final RequestHelper pageTimer = new RequestHelper();
	public final RequestHelper clickTimer = new RequestHelper();
	public final RequestHelper scrollTimer = new RequestHelper();
	public final RequestHelper sessionTimer = new RequestHelper();
	public final RequestHelper pauseTimer = new RequestHelper();
	public final RequestHelper resumeTimer = new RequestHelper();
	public final RequestHelper networkTimer = new RequestHelper();
	public final RequestHelper syncTimer = new RequestHelper();
	public final RequestHelper uploadTimer = new RequestHelper();
	public final RequestHelper retryTimer = new RequestHelper();
	public final RequestHelper cacheTimer = new RequestHelper();
	public String currentUser;
}
