package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.Glide
import com.bridetia.healthapp.realm.dao.RoomRepository
import extensions.loadFurniture
import utils.AppUtils

// 预加载家具
internal suspend fun SplashActivity.splashPreloadFurnitureAction() {
    RoomRepository.lock.ensureLoaded()
    RoomRepository.getFurniture().items().forEach {
        if (it.imageUrl.isNotEmpty()) {
            try {
                val future = Glide.with(AppUtils.getApp().applicationContext)
                    .loadFurniture(it)
                    .submit()
                future.get()
                Glide.with(AppUtils.getApp().applicationContext).clear(future)
            } catch (e: Throwable) {
            }

        }
    }
}
