/*
 * Property reference for the Int field MoodValue.value.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.MoodValue
import kotlin.jvm.internal.MutablePropertyReference1Impl

object MoodValueValueRef : MutablePropertyReference1Impl(
    MoodValue::class.java, "value", "getValue()I", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as MoodValue).`value`

    /**
     * Here value is the incoming argument, not the field; any Number is narrowed, so 4.0f stores
     * 4.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoodValue).`value` = (value as Number).toInt()
    }
}
