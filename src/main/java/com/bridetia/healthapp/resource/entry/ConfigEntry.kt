package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

// The resource database's app configuration: the daily task list, the cat's bubble texts and the
// timestamp of the latest material, sent to the server to fetch newer material.
open class ConfigEntry : RealmObject {
    var taskList: RealmList<TaskEntry> = realmListOf()

    var dubbles: RealmList<DubbleEntry> = realmListOf()

    var latest_timestamp: Long = 0

    val tasks: List<TaskEntry> get() = taskList

    var latestTimestamp: Long get() = latest_timestamp; set(value) { latest_timestamp = value }

    fun dubbleEntries(): List<DubbleEntry> = dubbles
}
