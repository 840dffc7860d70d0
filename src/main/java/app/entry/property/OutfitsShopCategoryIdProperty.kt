/*
 * Lets callers get or set an OutfitsShopEntry's category_id through one shared mutable property
 * reference that works on untyped receivers.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.OutfitsShopEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object OutfitsShopCategoryIdProperty : MutablePropertyReference1Impl(OutfitsShopEntry::class.java, "category_id", "getCategory_id()I", 0) {
    override fun get(receiver: Any?): Any = (receiver as OutfitsShopEntry).category_id

    /**
     * The cast to Int unboxes the value before it is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OutfitsShopEntry).category_id = value as Int
    }
}
