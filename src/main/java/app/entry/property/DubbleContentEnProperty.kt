/*
 * Mutable property reference that reads and writes content_en on a DubbleEntry receiver that is
 * passed in untyped.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.DubbleEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object DubbleContentEnProperty :
    MutablePropertyReference1Impl(
        DubbleEntry::class.java,
        "content_en",
        "getContent_en()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DubbleEntry).content_en
    }

    /**
     * The receiver must be a DubbleEntry and the value a non-null String, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DubbleEntry).content_en = value as String
    }

}
