/*
 * Exposes DressUp's name as a reusable mutable property reference that reads and writes it on a
 * passed DressUp.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.DressUp
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DressUpNameProperty : MutablePropertyReference1Impl(DressUp::class.java, "name", "getName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as DressUp).name
    /**
     * A receiver that is not a DressUp, or a null value, throws before any write happens.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DressUp).name = value as String
    }
}
