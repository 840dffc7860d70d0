/*
 * Mutable property reference that reads and writes the BsonObjectId id of a GoalConfigEntry
 * receiver that is passed in untyped.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.GoalConfigEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

internal object GoalConfigIdProperty : MutablePropertyReference1Impl(
    GoalConfigEntry::class.java,
    "id",
    "getId()Lorg/mongodb/kbson/BsonObjectId;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as GoalConfigEntry).id
    }

    /**
     * Replacing id needs a non-null BsonObjectId; any other value makes the cast throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoalConfigEntry).id = value as BsonObjectId
    }

}
