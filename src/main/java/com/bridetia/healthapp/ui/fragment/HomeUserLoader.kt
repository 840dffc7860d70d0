/*
 * Coroutine body that reads the current user from Realm and turns a detached copy of it into a
 * HomeSceneInfo stored on the fragment. It then launches handleUnCompleteTravel in the same scope.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.dao.RealmDao
import com.bridetia.healthapp.realm.entity.User
import io.realm.kotlin.ext.copyFromRealm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import realmutil.toKotlinInstant
import app.realm.properties.HomeSceneInfo

class HomeUserLoader(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.data.RealmConfigs.getRealm()
        val user = RealmDao.getCurrentUser()
        val sceneInfo = user?.run {
            val managed = copyFromRealm(0u) as User
            val startDt = managed.startTime?.toKotlinInstant()?.toEpochMilliseconds()
            val endDt = managed.endTime?.toKotlinInstant()?.toEpochMilliseconds()
            // Missing start or end times stay null, and missing colour or bar-image strings become
            // empty. With no user, sceneInfo is null, yet handleUnCompleteTravel still runs with a
            // null user.
            HomeSceneInfo(startDt, endDt, managed.sceneId, managed.floorColor ?: "", managed.imgLongBar ?: "")
        }
        fragment.sceneInfo = sceneInfo
        scope.launch {
            fragment.handleUnCompleteTravel(user, false)
        }
    }
}
