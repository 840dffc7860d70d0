/*
 * Property reference for Goal.icon_name, a non-null String field.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Goal
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalIconNameRef : MutablePropertyReference1Impl(
    Goal::class.java, "icon_name", "getIcon_name()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as Goal).`icon_name`

    /**
     * Null or non-String values throw on the cast, so the field keeps its previous value.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Goal).`icon_name` = value as String
    }
}
