package com.bumptech.glide

import android.annotation.SuppressLint
import com.bridetia.healthapp.realm.entity.FurnitureItem
import com.bridetia.healthapp.realm.entity.Room
import com.bridetia.healthapp.resource.entry.RoomDefaultEntry
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.TypedRealmObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import util.AppContext
import java.io.File

/** Shared helpers: coroutine launches, realm list queries, date arithmetic, files and system properties. */
object d_2 {

    /** Launches [block] in [scope] on the scope's own dispatcher (the main thread for lifecycle scopes). */
    @JvmStatic
    fun D(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** Launches [block] on the main thread. */
    @JvmStatic
    fun E(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(Dispatchers.Main, block = block)

    @JvmStatic
    fun J(instant: Instant, period: DateTimePeriod, timeZone: TimeZone): Instant = instant.plus(period, timeZone)

    @JvmStatic
    fun <T : TypedRealmObject> L(list: RealmList<T>, filter: String, vararg arguments: Any?): RealmQuery<T> =
        list.query(filter, *arguments)

    @JvmStatic
    fun <T> M(vararg elements: T): RealmList<T> = realmListOf(*elements)

    /** A new user room laid out as the default room resource. */
    @JvmStatic
    internal fun Y(entry: RoomDefaultEntry): Room = Room().apply {
        width = entry.width
        height = entry.height
        list = entry.list.map {
            FurnitureItem().apply {
                furniture_id = it.furnitureId
                category_id = it.categoryId
                image_name = it.imageName ?: ""
                width = it.width
                height = it.height
                center_x = it.centerX
                center_y = it.centerY
                color = it.color ?: ""
                default_color = it.defaultColor ?: ""
            }
        }.toRealmList()
    }

    /** A new file in the cache folder for an image about to be made. */
    @JvmStatic
    fun s(): File = File(AppContext.getApp().cacheDir, "${System.currentTimeMillis()}.png")

    /** An Android system property, empty when unset or unreadable. */
    @JvmStatic
    @SuppressLint("PrivateApi")
    fun z(key: String): String = try {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java, String::class.java)
            .invoke(null, key, "") as String
    } catch (e: Throwable) {
        ""
    }
}
