/*
 * Exposes a DailyTask's primary key as a mutable property reference that reads and writes the
 * entity's primaryKey member directly.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.DailyTask
import jg.ObjectIdValue
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The reported property name is "primary_key", not the Kotlin member name primaryKey.
 */
object DailyTaskPrimaryKeyProperty : MutablePropertyReference1Impl(
    DailyTask::class.java, "primary_key", "getPrimary_key()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): ObjectIdValue? {
        @Suppress("CAST_NEVER_SUCCEEDS")
        return (receiver as DailyTask).primaryKey
    }

    override fun set(receiver: Any?, value: Any?) {
        // The nullable cast lets null through as a cleared key. Any value that is not an
        // ObjectIdValue throws.
        @Suppress("CAST_NEVER_SUCCEEDS")
        (receiver as DailyTask).primaryKey = value as ObjectIdValue?
    }
}
