/*
 * A mutable property reference to content_zh on JourneyDescEntry, whose get and set cast the
 * receiver and call its accessors.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.JourneyDescEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object JourneyDescContentZhProperty : MutablePropertyReference1Impl(JourneyDescEntry::class.java, "content_zh", "getContent_zh()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as JourneyDescEntry).getContent_zh()
    /**
     * A non-String or null value makes the cast throw before the setter runs.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as JourneyDescEntry).setContent_zh(value as String) }
}
