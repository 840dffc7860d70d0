/*
 * Keeps Gson instances by tag in a concurrent map and hands them out for JSON conversion. The
 * general gson property prefers an instance installed with setGsonDelegate, else lazily builds a
 * default with HTML escaping disabled. getGson creates the report instance, which applies
 * IgnoreAnnotationExclusionStrategy, on first request and returns the general instance for unknown
 * tags; toJsonForReport serializes through it.
 */
package com.valmevik.ntanalyticscore.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.valmevik.ntanalyticscore.utils.gson.IgnoreAnnotationExclusionStrategy
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

/**
 * Gson 自定义
 */
internal object GsonUtils {
    private const val KEY_DELEGATE = "delegateGson"
    private const val KEY_DEFAULT = "defaultGson"
    private const val KEY_LOG_UTILS = "logUtilsGson"
    private const val KEY_REPORT = "reportGson"

    private val GSONS: MutableMap<String, Gson> = ConcurrentHashMap()

    private fun createGson(): Gson {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.disableHtmlEscaping()
        return gsonBuilder.create()
    }

    private fun createGsonReport(): Gson {
        return GsonBuilder().apply {
            setExclusionStrategies(IgnoreAnnotationExclusionStrategy())
        }.create()
    }

    fun setGson(tag: String, gson: Gson?) {
        // Blank tags and null instances are ignored, so a registered Gson cannot be removed
        // through this method.
        if (tag.isBlank() || gson == null) {
            return
        }
        GSONS[tag] = gson
    }

    fun setGsonDelegate(gson: Gson?) {
        if (gson == null) {
            return
        }
        GSONS[KEY_DELEGATE] = gson
    }

    val gson: Gson
        get() {
            val gsonDelegate = GSONS[KEY_DELEGATE]
            if (gsonDelegate != null) {
                return gsonDelegate
            }
            // Concurrent first calls may each build a default; the later put replaces the earlier,
            // and both are built the same way.
            var gsonDefault = GSONS[KEY_DEFAULT]
            if (gsonDefault == null) {
                gsonDefault = createGson()
                GSONS[KEY_DEFAULT] = gsonDefault
            }
            return gsonDefault
        }

    fun getGson(key: String): Gson {
        // Only the report tag is created on demand; any other unregistered key returns the
        // delegate or default instance.
        if (key == KEY_REPORT && GSONS[key] == null) {
            setGson(KEY_REPORT, createGsonReport())
        }
        return GSONS[key] ?: gson
    }

    inline fun <reified T> fromJson(
        jsonStr: String,
        type: Type? = null,
        gson: Gson = GsonUtils.gson
    ): T {
        @Suppress("UNCHECKED_CAST")
        val typeToken = TypeToken.get(type ?: T::class.java) as TypeToken<T>
        return gson.fromJson<T>(jsonStr, typeToken)
    }

    fun toJson(obj: Any?, type: Type? = null, gson: Gson = GsonUtils.gson): String {
        // Without a type, Gson serializes by the runtime class of obj.
        return type?.let { gson.toJson(obj, it) } ?: gson.toJson(obj)
    }

    fun toJsonForReport(obj: Any?, type: Type? = null, gson: Gson = getGson(KEY_REPORT)): String {
        return toJson(obj, type, gson)
    }

    fun getListType(type: Type): Type {
        // E.g. getListType(Foo::class.java) gives the type List<Foo>.
        return TypeToken.getParameterized(MutableList::class.java, type).type
    }
}
