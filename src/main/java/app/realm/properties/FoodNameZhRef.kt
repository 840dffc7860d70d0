/*
 * Property reference for Food.name_zh, the nullable String counterpart of name_en.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Food
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FoodNameZhRef : MutablePropertyReference1Impl(
    Food::class.java, "name_zh", "getName_zh()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as Food).`name_zh`

    /**
     * Null passes the String? cast and is stored; any other non-String type throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Food).`name_zh` = value as String?
    }
}
