/*
 * Exposes Furniture's furniture_shop_id as a mutable property reference on an untyped receiver, so
 * callers need no compile-time Furniture type.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Furniture
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FurnitureShopIdProperty2 : MutablePropertyReference1Impl(
    Furniture::class.java,
    "furniture_shop_id",
    "getFurniture_shop_id()I",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Furniture).furniture_shop_id
    }

    /**
     * toInt narrows any Number, so a Long of 5000000000 is stored as 705032704.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Furniture).furniture_shop_id = (value as Number).toInt()
    }
}
