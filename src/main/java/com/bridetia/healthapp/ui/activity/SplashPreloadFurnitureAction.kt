/*
 * Preloads each furniture image with a non-empty name in the unmanaged room through Glide. It
 * waits for each load in turn and then clears it.
 */
package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.Glide
import com.bridetia.healthapp.realm.dao.RoomRepository
import extensions.loadFurniture
import util.AppContext

// 预加载家具
internal suspend fun SplashActivity.splashPreloadFurnitureAction() {
    RoomRepository.findUnmanagedRoom()?.list?.forEach {
        if (it.image_name.isNotEmpty()) {
            try {
                val future = Glide.with(AppContext.getApp().applicationContext)
                    .loadFurniture(it)
                    .submit()
                // get() blocks until the load ends, and any failure is swallowed so one bad image
                // doesn't stop the rest.
                future.get()
                Glide.with(AppContext.getApp().applicationContext).clear(future)
            } catch (e: Throwable) {
            }

        }
    }
}
