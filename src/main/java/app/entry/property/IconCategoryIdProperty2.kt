/*
 * Mutable property reference that reads and writes the Int id of an IconCategoryEntry receiver
 * that is passed in untyped.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.IconCategoryEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IconCategoryIdProperty2 :
    MutablePropertyReference1Impl(
        IconCategoryEntry::class.java,
        "id",
        "getId()I",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as IconCategoryEntry).id
    }

    /**
     * A null or non-Int value throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as IconCategoryEntry).id = value as Int
    }

}
