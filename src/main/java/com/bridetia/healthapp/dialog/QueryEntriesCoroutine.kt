/*
 * Loads every ReflectionEntry whose type is not 2, copies each with its questions emptied, then
 * passes the scope and a ReplaceEntriesCoroutine holding the list to d_2.E.
 */
package com.bridetia.healthapp.dialog

import com.bridetia.healthapp.resource.entry.ReflectionEntry
import resourcedb.ResourceRealm as RealmManager
import io.realm.kotlin.ext.copyFromRealm
import kotlinx.coroutines.CoroutineScope
import app.repository.ReflectionRepository

class QueryEntriesCoroutine(private val dialog: ReflectionSelectDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = mutableListOf<ReflectionEntry>()
        RealmManager.getRealm().query(ReflectionEntry::class, "TRUEPREDICATE").query("type != 2").find().forEach {
            // copyFromRealm gives an unmanaged copy, so clearing questions does not change the
            // stored entry.
            val copy = it.copyFromRealm()
            copy.questions.clear()
            list.add(copy)
        }
        com.bumptech.glide.d_2.E(scope, ReplaceEntriesCoroutine(dialog, list))
    }
}
