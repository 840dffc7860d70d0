package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.dao.RealmDao
import com.bridetia.healthapp.realm.entity.User
import io.realm.kotlin.ext.copyFromRealm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mapping.toDateTime
import app.realm.properties.HomeSceneInfo

class HomeUserLoader(private val fragment: HomeFragment) : (suspend CoroutineScope.() -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        RealmDao.lock.refresh()
        val user = RealmDao.getCurrentUser()
        val sceneInfo = user?.run {
            val managed = copyFromRealm(0u) as User
            val startDt = managed.startTime?.toDateTime()?.toEpochSeconds()
            val endDt = managed.endTime?.toDateTime()?.toEpochSeconds()
            HomeSceneInfo(startDt, endDt, managed.type, managed.title, managed.description)
        }
        fragment.sceneInfo = sceneInfo
        scope.launch {
            fragment.handleUnCompleteTravel(user, false)
        }
    }
}
