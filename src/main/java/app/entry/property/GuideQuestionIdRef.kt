/*
 * Mutable property reference for GuideQuestionEntry.id, with get and set casting the untyped
 * receiver to GuideQuestionEntry.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.GuideQuestionEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object GuideQuestionIdRef : MutablePropertyReference1Impl(
    GuideQuestionEntry::class.java, "id", "getId()I", 0) {
    override fun get(receiver: Any?): Int {
        return (receiver as GuideQuestionEntry).id
    }

    /**
     * Long values are narrowed by toInt, which keeps the low 32 bits, so 4294967297L becomes 1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GuideQuestionEntry).id = (value as Number).toInt()
    }
}
