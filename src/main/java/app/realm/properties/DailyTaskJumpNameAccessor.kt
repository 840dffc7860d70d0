/*
 * Wraps DailyTask.jump_name in a mutable property reference whose get and set take an untyped
 * object and cast it to DailyTask first.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.DailyTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object DailyTaskJumpNameAccessor : MutablePropertyReference1Impl(
    DailyTask::class.java,
    "jump_name",
    "getJump_name()Ljava/lang/String;",
    0
) {
    public override fun get(obj: Any?): Any? {
        val host: DailyTask = obj as DailyTask
        return host.jump_name
    }

    public override fun set(obj: Any?, value: Any?) {
        val host: DailyTask = obj as DailyTask
        // Null passes the nullable cast and is stored; a value that is not a String throws
        // ClassCastException.
        host.jump_name = value as String?
    }
}
