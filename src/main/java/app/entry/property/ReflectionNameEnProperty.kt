/*
 * Mutable property reference that reads and writes name_en on a ReflectionEntry receiver that is
 * passed in untyped.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.ReflectionEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ReflectionNameEnProperty :
    MutablePropertyReference1Impl(
        ReflectionEntry::class.java,
        "name_en",
        "getName_en()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ReflectionEntry).name_en
    }

    /**
     * The receiver must be a ReflectionEntry and the value a non-null String, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReflectionEntry).name_en = value as String
    }
}
