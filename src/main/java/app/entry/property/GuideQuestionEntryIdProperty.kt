/*
 * Wraps GuideQuestionEntry.id in a single mutable property reference, so callers can read or
 * assign it when they hold only an Any receiver.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.GuideQuestionEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GuideQuestionEntryIdProperty : MutablePropertyReference1Impl(GuideQuestionEntry::class.java, "id", "getId()I", 0) {
    override fun get(receiver: Any?): Any = (receiver as GuideQuestionEntry).id

    override fun set(receiver: Any?, value: Any?) {
        (receiver as GuideQuestionEntry).id = value as Int
    }
}
