/*
 * A mutable property reference to icon_name on FurnitureCategoryEntry, whose get and set cast the
 * receiver and call its accessors.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureCategoryEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FurnitureCategoryIconNameProperty : MutablePropertyReference1Impl(FurnitureCategoryEntry::class.java, "icon_name", "getIcon_name()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as FurnitureCategoryEntry).getIcon_name()
    /**
     * A value that is not a String, or is null, makes the cast throw before the setter runs.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as FurnitureCategoryEntry).setIcon_name(value as String) }
}
