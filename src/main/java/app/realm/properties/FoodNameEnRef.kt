/*
 * Property reference for Food.name_en, a nullable String field.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Food
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FoodNameEnRef : MutablePropertyReference1Impl(
    Food::class.java, "name_en", "getName_en()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as Food).`name_en`

    /**
     * The nullable cast lets null through and stores it; values that are not Strings throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Food).`name_en` = value as String?
    }
}
