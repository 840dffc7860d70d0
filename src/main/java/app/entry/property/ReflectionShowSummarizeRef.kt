/*
 * Mutable property reference for ReflectionEntry's show_summarize. It is described by the getter
 * signature getShow_summarize()Z and casts the receiver in both get and set.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.ReflectionEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ReflectionShowSummarizeRef : MutablePropertyReference1Impl(
    ReflectionEntry::class.java, "show_summarize", "getShow_summarize()Z", 0) {
    override fun get(receiver: Any?): Boolean? {
        return (receiver as ReflectionEntry).show_summarize
    }

    /**
     * Set takes only a non-null Boolean even though get may return null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReflectionEntry).showSummarize = value as Boolean
    }
}
