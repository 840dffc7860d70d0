/*
 * Reads and writes FurnitureCategoryEntry.id through a mutable property reference, assigning the
 * field directly. set accepts any Number via toInt, so a Long 7 stores 7, and a non-Number throws
 * ClassCastException.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureCategoryEntry

object FurnitureCategoryEntryIdProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(FurnitureCategoryEntry::class.java, "id", "getId()I", 0) {

    public override fun get(receiver: Any?): Any? {
        return (receiver as FurnitureCategoryEntry).id
    }

    public override fun set(receiver: Any?, value: Any?) {
        var instance = receiver as FurnitureCategoryEntry
        instance.id = (value as Number).toInt()
    }
}
