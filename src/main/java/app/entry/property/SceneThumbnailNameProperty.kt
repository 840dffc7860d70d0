/*
 * Mutable property reference that reads and writes thumbnail_name on a SceneEntry receiver that is
 * passed in untyped.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.SceneEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SceneThumbnailNameProperty :
    MutablePropertyReference1Impl(
        SceneEntry::class.java,
        "thumbnail_name",
        "getThumbnail_name()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SceneEntry).thumbnail_name
    }

    /**
     * The value must be a non-null String; null or any other type throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SceneEntry).thumbnail_name = value as String
    }

}
