/*
 * Reads and writes Goal.name, a non-null String, through a property reference.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Goal
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalNameRef : MutablePropertyReference1Impl(
    Goal::class.java, "name", "getName()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as Goal).`name`

    /**
     * The non-null cast rejects null with an exception.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Goal).`name` = value as String
    }
}
