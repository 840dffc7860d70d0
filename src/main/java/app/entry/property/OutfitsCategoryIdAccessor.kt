/*
 * Exposes OutfitsEntry's category_id as a reusable mutable property reference that reads and
 * writes it on the receiver passed in.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.OutfitsEntry

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object OutfitsCategoryIdAccessor : MutablePropertyReference1Impl(OutfitsEntry::class.java, "category_id", "getCategory_id()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as OutfitsEntry).category_id

    /**
     * Any Number is narrowed with toInt, so a Float of 2.6 stores 2; a null value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OutfitsEntry).category_id = (value as Number).toInt()
    }
}
