/*
 * Reads and writes GoalCategoryEntry.icon_name through a mutable property reference. The third
 * constructor argument is the JVM signature of its getter.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.GoalCategoryEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object GoalCategoryIconNameRef : MutablePropertyReference1Impl(
    GoalCategoryEntry::class.java, "icon_name", "getIcon_name()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): String? {
        return (receiver as GoalCategoryEntry).icon_name
    }

    /**
     * A null value fails the cast to String and throws instead of clearing the field.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoalCategoryEntry).icon_name = value as String
    }
}
