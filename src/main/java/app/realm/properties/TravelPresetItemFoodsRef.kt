/*
 * Exposes TravelPresetItem.foods, a RealmList of Int, as a mutable property reference.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.TravelPresetItem
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TravelPresetItemFoodsRef : MutablePropertyReference1Impl(
    TravelPresetItem::class.java, "foods", "getFoods()Lio/realm/kotlin/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as TravelPresetItem).`foods`

    /**
     * Element types are erased, so only the RealmList type is checked here; unlike the Int
     * setters, no Number narrowing is applied to the elements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TravelPresetItem).`foods` = value as RealmList<Int>
    }
}
