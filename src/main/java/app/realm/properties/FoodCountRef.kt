/*
 * Binds Food.count to a property reference so callers can read or set it generically.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Food
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FoodCountRef : MutablePropertyReference1Impl(
    Food::class.java, "count", "getCount()I", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as Food).`count`

    /**
     * Long or Double inputs are converted with toInt, so 7.6 is stored as 7.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Food).`count` = (value as Number).toInt()
    }
}
