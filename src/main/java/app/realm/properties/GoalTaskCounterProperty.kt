/*
 * Property reference exposing a GoalTask's Counter link through untyped get and set; set casts to
 * a nullable Counter, so null is stored while other types throw.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Counter
import com.bridetia.healthapp.realm.entity.GoalTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalTaskCounterProperty : MutablePropertyReference1Impl(
    GoalTask::class.java, "counter", "getCounter()Lcom/bridetia/healthapp/realm/entity/Counter;", 0
) {
    override fun get(obj: Any?): Any? = (obj as GoalTask).counter

    override fun set(obj: Any?, value: Any?) {
        (obj as GoalTask).counter = (value as Counter?)
    }
}
