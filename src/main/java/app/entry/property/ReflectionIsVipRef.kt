/*
 * Mutable property reference named is_vip on ReflectionEntry. It casts the untyped receiver to
 * ReflectionEntry in both get and set.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.ReflectionEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ReflectionIsVipRef : MutablePropertyReference1Impl(
    ReflectionEntry::class.java, "is_vip", "is_vip()Z", 0) {
    /**
     * Reads is_vip, which may be null, so callers must handle a missing value.
     */
    override fun get(receiver: Any?): Boolean? {
        return (receiver as ReflectionEntry).is_vip
    }

    /**
     * Set requires a non-null Boolean, and null fails the cast and throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReflectionEntry).vip = value as Boolean
    }
}
