/*
 * Reflects DressUp's thumbnail_path as a mutable property reference object, with get and set
 * delegating straight to the field.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.DressUp
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The signature string is the JVM descriptor of the getter, a method with no arguments returning
 * String.
 */
object DressUpThumbnailPathProperty : MutablePropertyReference1Impl(DressUp::class.java, "thumbnail_path", "getThumbnail_path()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as DressUp).thumbnail_path
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DressUp).thumbnail_path = value as String
    }
}
