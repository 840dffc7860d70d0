/*
 * Provides a single mutable property reference to JourneyEntry.theme_color, and its getter
 * descriptor declares a String return.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.JourneyEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object JourneyEntryThemeColorProperty : MutablePropertyReference1Impl(JourneyEntry::class.java, "theme_color", "getTheme_color()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any = (receiver as JourneyEntry).theme_color

    /**
     * A null value fails the cast to String and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as JourneyEntry).theme_color = value as String
    }
}
