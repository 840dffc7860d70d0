/*
 * Picks a random collection from the current user's scene that the user has not yet collected, and
 * opens it on the home screen. If nothing is left to collect, it opens the cloud scene instead.
 * The collected ids come from the user's Sence record in Realm, and the scene comes from
 * SceneRepository. The chosen action is passed as a lambda, with the scope, to
 * com.bumptech.glide.d_2.E.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.core.component.dialog.ViewActionFunction
import com.bridetia.healthapp.entity.ShowTextEntity
import com.bridetia.healthapp.realm.dao.RealmDao
import com.bridetia.healthapp.realm.entity.Sence
import app.data.RealmConfigs
import app.features.getLocalizedText
import io.realm.kotlin.ext.query
import kotlinx.coroutines.CoroutineScope
import app.repository.SceneRepository
import kotlin.random.Random

internal class HomeRandomCollectionSuspend(
    private val homeFragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val user = RealmDao.getCurrentUser()
        // Without a current user nothing happens.
        if (user != null) {
            val sence = RealmConfigs.getRealm().query<Sence>("related_id == $0", user.getRealmId()).first().find()
            // With no Sence record, a Realm write transaction runs ViewActionFunction, and every
            // collection counts as uncollected.
            val collectionIds = sence?.collectionIds ?: run {
                RealmConfigs.getRealm().writeBlocking(ViewActionFunction(user, 20))
                emptyList()
            }
            val scenes = SceneRepository.findScene(user.getRealmId())
            scenes?.run {
                // Collections of this scene the user has not collected yet
                val randomList = collections.filter { !collectionIds.contains(it.id) }
                if (randomList.isEmpty()) {
                    com.bumptech.glide.d_2.E(scope) { openCloudScene(homeFragment, user) }
                } else {
                    // The upper bound is exclusive, so with 3 candidates the index is 0, 1 or 2;
                    // the isEmpty branch keeps the range from being empty.
                    val randomIndex = Random.nextInt(0, randomList.size)
                    val collectionEntry = randomList[randomIndex]
                    val collectionId = collectionEntry.id
                    val collectionImageName = collectionEntry.imageName
                    val collectionText = getLocalizedText(homeFragment.requireContext(), ShowTextEntity(collectionEntry.descEn, collectionEntry.descZh))
                    com.bumptech.glide.d_2.E(scope) { homeFragment.openCollectionCoroutine(user, collectionId, collectionImageName, collectionText) }
                }
            }
        }
    }
}
