/*
 * Mutable property reference that reads and writes floor_color on a SceneEntry receiver that is
 * passed in untyped.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.SceneEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The base-class arguments give the owner class, the field name and the JVM descriptor of its
 * String getter.
 */
internal object SceneFloorColorProperty :
    MutablePropertyReference1Impl(
        SceneEntry::class.java,
        "floor_color",
        "getFloor_color()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SceneEntry).floor_color
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SceneEntry).floor_color = value as String
    }

}
