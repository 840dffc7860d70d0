/*
 * Warms resource data off the main thread by calling several preloaders in a fixed order and
 * copying GuideQuestionEntry and IconEntry records out of the resource Realm. It opens
 * ResourceRealm, so ResourceRealm.configuration must already be set.
 */
package com.bridetia.healthapp

import com.bridetia.healthapp.resource.entry.GuideQuestionEntry
import com.bridetia.healthapp.resource.entry.IconEntry
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import preload.DataPreloader
import preload.ListPreloader
import preload.StatePreloader
import preload.StorePreloader
import resourcedb.ResourceRealm

suspend fun managedCopyCoroutine() {
    DataPreloader.instance.preload()
    val realmObjects =
        ResourceRealm.realm().query<GuideQuestionEntry>().find()
    val managedList = mutableListOf<Any?>()
    realmObjects.forEach {
        // copyFromRealm returns an unmanaged copy, readable after the Realm closes.
        managedList.add(it.copyFromRealm())
    }
    StatePreloader.getInstance()
    StatePreloader.preload(true)
    ListPreloader.getInstance()
    ListPreloader.preload()
    ListPreloader.getInstance()

    val realmObjects2 = ResourceRealm.realm().query<IconEntry>().find()
    val managedList2 = mutableListOf<Any?>()
    realmObjects2.forEach {
        managedList2.add(it.copyFromRealm())
    }
    // Runs last, after both queries have finished.
    StorePreloader.getInstance().preload(0, true)
}
