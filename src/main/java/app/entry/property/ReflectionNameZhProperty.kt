/*
 * Mutable property reference that reads and writes name_zh on a ReflectionEntry receiver that is
 * passed in untyped.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.ReflectionEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ReflectionNameZhProperty :
    MutablePropertyReference1Impl(
        ReflectionEntry::class.java,
        "name_zh",
        "getName_zh()Ljava/lang/String;",
        0
    ) {
    /**
     * Returns name_zh boxed as Any?; a receiver that is not a ReflectionEntry throws at the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ReflectionEntry).name_zh
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReflectionEntry).name_zh = value as String
    }
}
