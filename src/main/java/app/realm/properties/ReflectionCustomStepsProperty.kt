/*
 * Exposes Reflection's custom_steps list of strings as a mutable property reference that replaces
 * the whole list on an untyped receiver.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Reflection
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ReflectionCustomStepsProperty : MutablePropertyReference1Impl(
    Reflection::class.java,
    "custom_steps",
    "getCustom_steps()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Reflection).custom_steps
    }

    /**
     * At runtime the cast checks only that the value is a RealmList, because the String element
     * type is erased.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Reflection).custom_steps = value as RealmList<String>
    }
}
