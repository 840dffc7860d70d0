package app.realm.properties

import com.bridetia.healthapp.realm.entity.FurnitureItem
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FurnitureItemCenterXProperty : MutablePropertyReference1Impl(
    FurnitureItem::class.java,
    "center_x",
    "getCenter_x()F",
    0
) {
    override fun get(receiver: Any?): Float =
        (receiver as FurnitureItem).`centerX`

    /**
     * Any Number is accepted and narrowed with toFloat. An Int 3 becomes 3.0f, and a large Long
     * can lose precision.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureItem).`centerX` = (value as Number).toFloat()

    }
}
