/*
 * Wraps DailyTask.primary_key in a mutable property reference, so code holding only an Any can
 * read or replace the BsonObjectId key.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.DailyTask
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

public object DailyTaskPrimaryKeyAccessor : MutablePropertyReference1Impl(
    DailyTask::class.java,
    "primary_key",
    "getPrimary_key()Lorg/mongodb/kbson/BsonObjectId;",
    0
) {
    public override fun get(obj: Any?): Any? {
        val host: DailyTask = obj as DailyTask
        return host.primary_key
    }

    public override fun set(obj: Any?, value: Any?) {
        val host: DailyTask = obj as DailyTask
        // The cast is to non-null BsonObjectId, so passing null throws instead of clearing the
        // key.
        host.primary_key = value as BsonObjectId
    }
}
