/*
 * Mutable property reference that reads and writes the Int id of an OutfitsCategoryEntry receiver
 * that is passed in untyped.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.OutfitsCategoryEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OutfitsCategoryIdProperty :
    MutablePropertyReference1Impl(
        OutfitsCategoryEntry::class.java,
        "id",
        "getId()I",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OutfitsCategoryEntry).id
    }

    /**
     * A null or non-Int value throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OutfitsCategoryEntry).id = value as Int
    }

}
