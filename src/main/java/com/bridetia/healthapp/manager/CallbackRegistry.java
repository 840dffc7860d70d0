/*
 * Keeps a list of listeners behind synchronized methods and runs them in bulk: dispatchActions
 * calls dispatch on each ActionRunnable and notifyRefresh calls refresh on each Refreshable. The
 * list sits in a Serializable field and is cast to ArrayList on every access, so one registry
 * holds one kind of element. Shared registries live in static volatile fields that
 * InstanceProvider fills, and a few delegating methods reach TrackManager.
 */
package com.bridetia.healthapp.manager;

import com.bridetia.healthapp.dialog.ActionRunnable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Synchronized list of actions or refresh listeners, with shared instances
 * created through InstanceProvider.
 */
public final class CallbackRegistry {
	public CallbackRegistry(int type) {
		// All three type values build the same empty ArrayList; the argument only selects the
		// constructor, not the list kind.
		switch (type) {
			case 1:
				listeners = new ArrayList();
				return;
			case 2:
				listeners = new ArrayList();
				return;
			default:
				listeners = new ArrayList();
				return;
		}
	}

	/**
	 * Every method casts this to ArrayList, so it must hold one before any of them is called; the
	 * no-argument constructor leaves it null.
	 */
	public Serializable listeners;

	/**
	 * Runs on the caller's thread while holding this registry's lock; an action that adds to or
	 * removes from this same registry during the loop changes the list under the iterator, which
	 * ArrayList reports with ConcurrentModificationException.
	 */
	public synchronized void dispatchActions() {
		ArrayList list = (ArrayList) listeners;
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			ActionRunnable act = (ActionRunnable) iter.next();
			act.dispatch();
		}
	}

	public synchronized void notifyRefresh() {
		ArrayList list = (ArrayList) listeners;
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			Refreshable item = (Refreshable) iter.next();
			item.refresh();
		}
	}

	/**
	 * Duplicates are kept, unlike addRefreshable, so an action added twice is dispatched twice and
	 * needs two removeAction calls.
	 */
	public synchronized void addAction(ActionRunnable action) {
		ArrayList list = (ArrayList) listeners;
		list.add(action);
	}

	public synchronized void addRefreshable(Refreshable item) {
		ArrayList list = (ArrayList) listeners;
		// contains compares with equals, so an item already present is not added a second time.
		if (!list.contains(item)) {
			list.add(item);
		}
	}

	public synchronized void removeAction(ActionRunnable act) {
		ArrayList list = (ArrayList) listeners;
		list.remove(act);
	}

	public synchronized void removeRefreshable(Refreshable item) {
		ArrayList list = (ArrayList) listeners;
		if (list.contains(item)) {
			list.remove(item);
		}
	}

	public synchronized void clear() {
		((ArrayList) listeners).clear();
	}

	public CallbackRegistry() {}

	public static volatile CallbackRegistry extra;
	public static volatile CallbackRegistry defaults;
	public static volatile CallbackRegistry mainGoal;
	public static volatile CallbackRegistry active;
	public static final InstanceProvider factory = new InstanceProvider();
	public static final InstanceProvider defaultsFactory = new InstanceProvider();
	public static final InstanceProvider mainGoalFactory = new InstanceProvider();
	public static final InstanceProvider activeFactory = new InstanceProvider();
	/** The listeners told when the VIP state changes (HomeActivityCallback dispatches them). */
	public static final CallbackRegistry tertiaryFactory = new CallbackRegistry(0);
	public static final CallbackRegistry instance = tertiaryFactory;

	/** The platform purchases are reported from (as the request headers name it) and its version. */
	public kotlin.Pair<String, String> appType() {
		// The second value is Build.VERSION.RELEASE, the user-visible OS release string of the
		// device.
		return new kotlin.Pair<>("android", android.os.Build.VERSION.RELEASE);
	}
	public CallbackRegistry getInstance() { return this; }
	/** Where the VIP screen was opened from (the order's from_path), kept by [TrackManager]. */
	public static final CallbackRegistry defaultFactory = new CallbackRegistry();
	/**
	 * Both delegate to the static TrackManager.instance; this registry's own list plays no part.
	 */
	public TrackManager.TrackInfo current() { return TrackManager.instance.current(); }
	public TrackManager.TrackInfo get() { return TrackManager.instance.get(); }
}
