package com.bridetia.healthapp.manager

/** Tells the registered screens the level (pet) the user selected. */
class EventManager {
    private val listeners = ArrayList<SelectionListener>()

    @Synchronized
    fun addEventListener(listener: SelectionListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    @Synchronized
    fun removeEventListener(listener: SelectionListener) {
        listeners.remove(listener)
    }

    fun select(level: Int) = synchronized(this) { listeners.toList() }.forEach { it.onSelected(level) }

    companion object {
        @JvmStatic
        val instance: EventManager by lazy { EventManager() }
    }
}
