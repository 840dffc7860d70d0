/*
 * Looks up one category by id in the resource Realm and copies it out of Realm. Its reflectionIds
 * go to ReflectionRepository.loadReflections with false. The results are handed to
 * ReflectionMoreUpdateCoroutine inside a d_2.E block.
 */
package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.d_2
import com.bridetia.healthapp.resource.entry.ReflectionCategoryEntry
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import kotlinx.coroutines.CoroutineScope
import app.repository.ReflectionRepository
import resourcedb.ResourceRealm as RealmManager

internal suspend fun CoroutineScope.ReflectionMoreLoadCoroutine(
    activity: ReflectionMoreActivity
) {
    val repository = ReflectionRepository
    val categoryId = activity.contentLazy
    val remote = mutableListOf<ReflectionEntry>()
    // If no category matches, remote stays empty and the update still runs with an empty list.
    RealmManager
        .getRealm()
        .query<ReflectionCategoryEntry>("id == $0", categoryId)
        .first().find()?.let { find ->
            remote.addAll(
                repository.loadReflections(find.copyFromRealm().reflectionIds, false)
            )
        }
    d_2.E(this) {
        remote.ReflectionMoreUpdateCoroutine(activity)
    }
}
