/*
 * Reads and writes the nullable QuestionEntry.related_id. set accepts only null or Int, so unlike
 * the Number-based setters, a Long 5 throws ClassCastException.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.QuestionEntry

object QuestionEntryRelatedIdProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(QuestionEntry::class.java, "related_id", "getRelated_id()Ljava/lang/Integer;", 0) {

    public override fun get(receiver: Any?): Any? {
        return (receiver as QuestionEntry).related_id
    }

    public override fun set(receiver: Any?, value: Any?) {
        var instance = receiver as QuestionEntry
        instance.related_id = value as Int?
    }
}
