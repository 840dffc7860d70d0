package com.bridetia.healthapp.realm.dao

import com.bridetia.healthapp.realm.entity.DailyTask
import io.realm.kotlin.MutableRealm

/** Marks a stored daily task inside a realm write: kind 0 done (its reward claimable), kind 1 reward claimed. */
class DailyTaskTransaction(private val task: DailyTask, private val kind: Int) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val latest = realm.findLatest(task) ?: return
        when (kind) {
            0 -> latest.isClaimable = true
            1 -> latest.claimed = true
        }
    }
}
