/*
 * Reads and writes Outfits.category_id, an Int, through a property reference object.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Outfits
import kotlin.jvm.internal.MutablePropertyReference1Impl

object OutfitsCategoryIdRef : MutablePropertyReference1Impl(
    Outfits::class.java, "category_id", "getCategory_id()I", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as Outfits).`category_id`

    /**
     * Narrows any Number to Int; a Double of 3.99 is stored as 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Outfits).`category_id` = (value as Number).toInt()
    }
}
