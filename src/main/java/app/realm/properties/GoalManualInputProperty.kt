/*
 * Property reference for Goal's manual-input flag: set requires a non-null Boolean, so null or a
 * number such as 1 fails the cast.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Goal
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalManualInputProperty : MutablePropertyReference1Impl(
    Goal::class.java, "is_manual_input", "is_manual_input()Z", 0
) {
    override fun get(obj: Any?): Any? = (obj as Goal).isManualInput

    override fun set(obj: Any?, value: Any?) {
        (obj as Goal).is_manual_input = (value as Boolean)
    }
}
