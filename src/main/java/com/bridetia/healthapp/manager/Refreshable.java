package com.bridetia.healthapp.manager;

/**
 * Objects implementing this interface can receive refresh notifications
 * from a CallbackRegistry.
 */
public interface Refreshable {
	/**
	 * Called by notifyRefresh while the registry's lock is held. Adding to or removing from the
	 * same registry here throws ConcurrentModificationException.
	 */
	void refresh();
}
