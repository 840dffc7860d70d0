/*
 * Reads and writes the Int field Food.sort through a singleton property reference.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Food
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FoodSortRef : MutablePropertyReference1Impl(
    Food::class.java, "sort", "getSort()I", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as Food).`sort`

    /**
     * Narrows any Number to Int; a Long above Int.MAX_VALUE wraps to its low 32 bits rather than
     * failing.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Food).`sort` = (value as Number).toInt()
    }
}
