/*
 * Keeps the pet info fragment's scene view matched to two realms by combining every user Sence
 * record with every SceneEntry ordered by sort. Each emission from either flow passes the linked
 * result to petInfoSceneCoroutine2.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.entity.Sence
import com.bridetia.healthapp.resource.entry.SceneEntry
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import app.repository.SceneRepository
import resourcedb.ResourceRealm as ResourceRealmProvider
import app.data.RealmConfigs as UserRealmProvider

class PetInfoLoader(private val fragment: PetInfoFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = UserRealmProvider.getRealm().query(Sence::class, "TRUEPREDICATE").asFlow()
        val entryFlow = ResourceRealmProvider.realm().query(SceneEntry::class, "TRUEPREDICATE").sort("sort", Sort.ASCENDING).asFlow()
        // combine waits until both flows have emitted once, and collectLatest cancels an
        // unfinished update when newer data arrives.
        combine(entryFlow, flow) { entries, sences -> entries to sences }.collectLatest { petInfoSceneCoroutine2(fragment, sceneEntryLinkBlock(it.first, it.second), scope) }
    }
}
