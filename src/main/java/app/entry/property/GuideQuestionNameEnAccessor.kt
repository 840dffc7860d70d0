/*
 * Reads and writes GuideQuestionEntry.name_en through a mutable property reference, casting the
 * untyped receiver before each access.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.GuideQuestionEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GuideQuestionNameEnAccessor : MutablePropertyReference1Impl(GuideQuestionEntry::class.java, "name_en", "getName_en()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as GuideQuestionEntry).name_en
    /**
     * The cast accepts only a non-null String; anything else throws before the field changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GuideQuestionEntry).name_en = value as String
    }
}
