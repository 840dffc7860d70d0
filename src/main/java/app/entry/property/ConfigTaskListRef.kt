/*
 * Exposes ConfigEntry.taskList as a mutable property reference object. Both get and set cast the
 * untyped receiver to ConfigEntry, so any other receiver throws ClassCastException.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.ConfigEntry
import com.bridetia.healthapp.resource.entry.TaskEntry
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ConfigTaskListRef : MutablePropertyReference1Impl(
    ConfigEntry::class.java, "taskList", "getTaskList()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): RealmList<TaskEntry> {
        return (receiver as ConfigEntry).taskList
    }

    /**
     * The RealmList cast is unchecked because generics are erased, so a list of other elements
     * passes here and fails only later, when an element is used as TaskEntry.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ConfigEntry).taskList = value as RealmList<TaskEntry>
    }
}
