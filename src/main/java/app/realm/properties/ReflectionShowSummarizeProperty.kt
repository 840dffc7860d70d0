/*
 * Exposes a Reflection's show-summarize flag as a nullable Boolean property reference.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Reflection
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ReflectionShowSummarizeProperty : MutablePropertyReference1Impl(
    Reflection::class.java, "show_summarize", "getShow_summarize()Z", 0) {
    override fun get(receiver: Any?): Boolean? {
        @Suppress("CAST_NEVER_SUCCEEDS")
        return (receiver as Reflection).showSummarize
    }

    override fun set(receiver: Any?, value: Any?) {
        // The cast lets null through. A non-Boolean value such as the string "true" throws
        // ClassCastException.
        @Suppress("CAST_NEVER_SUCCEEDS")
        (receiver as Reflection).showSummarize = value as Boolean?
    }
}
