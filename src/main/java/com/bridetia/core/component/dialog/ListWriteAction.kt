package com.bridetia.core.component.dialog

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmObject

/** Stores a list of objects inside a realm write (kind 6: today's daily tasks), replacing those with the same key. */
class ListWriteAction(private val items: List<RealmObject>, private val kind: Int) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        items.forEach { realm.copyToRealm(it, UpdatePolicy.ALL) }
    }
}
