/*
 * Exposes Food.related_id as a mutable property reference over Food that reads the Int and writes
 * any Number.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Food
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FoodRelatedIdProperty : MutablePropertyReference1Impl(Food::class.java, "related_id", "getRelated_id()I", 0) {
    override fun get(receiver: Any?): Any? {
        receiver as Food
        return receiver.related_id
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as Food
        // Doubles and Longs are narrowed by toInt, so 7.8 is stored as 7.
        receiver.related_id = (value as Number).toInt()
    }
}
