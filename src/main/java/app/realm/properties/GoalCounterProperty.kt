/*
 * Property reference for a Goal's Counter link: set casts to a nullable Counter, so null is
 * accepted and assigned, while any other type throws.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Counter
import com.bridetia.healthapp.realm.entity.Goal
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalCounterProperty : MutablePropertyReference1Impl(
    Goal::class.java, "counter", "getCounter()Lcom/bridetia/healthapp/realm/entity/Counter;", 0
) {
    override fun get(obj: Any?): Any? = (obj as Goal).counter

    override fun set(obj: Any?, value: Any?) {
        (obj as Goal).counter = (value as Counter?)
    }
}
