/*
 * Creates and caches the shared manager objects. Each getter reads a static volatile field on the
 * target class, and when it is null, builds a new instance inside a block synchronized on this
 * provider and stores it there. get and getInstance both return the same AnalyticsStore as
 * getAnalyticsStore, while getUserSession defers to UserSession.getInstance.
 */
package com.bridetia.healthapp.manager;

/**
 * Lazily creates the shared manager instances.
 */
public final class InstanceProvider {
	public UserSession getUserSession() {
		return UserSession.getInstance();
	}

	public GoalEventNotifier getGoalEventNotifier() {
		GoalEventNotifier ctx = GoalEventNotifier.instance;
		if (ctx == null) {
			// The lock is this provider object, and CallbackRegistry declares four separate
			// providers, so getters called through different providers do not share a lock.
			synchronized (this) {
				ctx = new GoalEventNotifier();
				GoalEventNotifier.instance = ctx;
			}
		}
		return ctx;
	}

	public CallbackRegistry getSecondaryActionHub() {
		CallbackRegistry track = CallbackRegistry.extra;
		if (track == null) {
			synchronized (this) {
				// The constructor arguments 0, 1 and 2 and the no-argument constructor map to the
				// fields extra, defaults, mainGoal and active, one registry per field.
				track = new CallbackRegistry(0);
				CallbackRegistry.extra = track;
			}
		}
		return track;
	}

	public CallbackRegistry getDefaultCallbacks() {
		CallbackRegistry result = CallbackRegistry.defaults;
		if (result == null) {
			synchronized (this) {
				result = new CallbackRegistry(1);
				CallbackRegistry.defaults = result;
			}
		}
		return result;
	}

	public CallbackRegistry getSuggestionCallbacks() {
		CallbackRegistry mgr = CallbackRegistry.mainGoal;
		if (mgr == null) {
			synchronized (this) {
				mgr = new CallbackRegistry(2);
				CallbackRegistry.mainGoal = mgr;
			}
		}
		return mgr;
	}

	public CallbackRegistry getPrimaryActionHub() {
		CallbackRegistry app = CallbackRegistry.active;
		if (app == null) {
			synchronized (this) {
				app = new CallbackRegistry();
				app.listeners = "";
				CallbackRegistry.active = app;
			}
		}
		return app;
	}

	public AnalyticsStore get() {
		// get and getInstance both forward here, so all three names return the same stored
		// AnalyticsStore.
		return getAnalyticsStore();
	}

	public AnalyticsStore getInstance() {
		return getAnalyticsStore();
	}

	public AnalyticsStore getAnalyticsStore() {
		AnalyticsStore s = AnalyticsStore.instance;
		if (s == null) {
			synchronized (this) {
				s = new AnalyticsStore();
				AnalyticsStore.instance = s;
			}
		}
		return s;
	}
}
