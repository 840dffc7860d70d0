/*
 * Exposes Food.icon_name as a mutable property reference that casts the receiver to Food and the
 * value to String.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Food
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FoodIconNameProperty : MutablePropertyReference1Impl(Food::class.java, "icon_name", "getIcon_name()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        receiver as Food
        return receiver.icon_name
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as Food
        // A null value fails this non-null cast and throws instead of clearing the name.
        receiver.icon_name = value as String
    }
}
