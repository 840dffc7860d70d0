package com.bridetia.healthapp.manager;

/**
 * Listener notified with a selected value.
 */
public interface SelectionListener {
	/**
	 * Receives the chosen value. This interface places no range on level.
	 */
	void onSelected(int level);
}
