/*
 * Exposes a FurnitureShop's list of furniture ids as a mutable property reference. The reference
 * reads the entity's furnitureIds member and replaces it whole.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.FurnitureShop
import kotlin.jvm.internal.MutablePropertyReference1Impl
import wc.RealmList

object FurnitureShopFurnitureIdsProperty : MutablePropertyReference1Impl(
    FurnitureShop::class.java, "furniture_ids", "getFurniture_ids()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): RealmList<Int>? {
        @Suppress("CAST_NEVER_SUCCEEDS")
        return (receiver as FurnitureShop).furnitureIds
    }

    override fun set(receiver: Any?, value: Any?) {
        // The cast cannot check element types. A list holding non-Int elements is stored without
        // error and fails only when an element is read as Int. A null value throws.
        @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
        (receiver as FurnitureShop).furnitureIds = value as RealmList<Int>
    }
}
