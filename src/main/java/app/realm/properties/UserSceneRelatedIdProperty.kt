/*
 * Exposes a User's scene-related id as a mutable Int property reference, reported under the name
 * "scene_related_id".
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.User
import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserSceneRelatedIdProperty : MutablePropertyReference1Impl(
    User::class.java, "scene_related_id", "getScene_related_id()I", 0) {
    override fun get(receiver: Any?): Int? {
        @Suppress("CAST_NEVER_SUCCEEDS")
        return (receiver as User).sceneRelatedId
    }

    override fun set(receiver: Any?, value: Any?) {
        // Any non-null Number is accepted and narrowed with toInt, so Long 12 stores 12 and Double
        // 12.7 stores 12.
        @Suppress("CAST_NEVER_SUCCEEDS")
        (receiver as User).sceneRelatedId = (value as Number).toInt()
    }
}
