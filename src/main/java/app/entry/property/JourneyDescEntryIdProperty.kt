/*
 * Reads and writes JourneyDescEntry.id, a BsonObjectId, through a mutable property reference. set
 * assigns the field directly, and a null or non-BsonObjectId value fails the cast before any
 * assignment.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.JourneyDescEntry
import org.mongodb.kbson.BsonObjectId

object JourneyDescEntryIdProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(JourneyDescEntry::class.java, "id", "getId()Lorg/mongodb/kbson/BsonObjectId;", 0) {

    public override fun get(receiver: Any?): Any? {
        return (receiver as JourneyDescEntry).id
    }

    public override fun set(receiver: Any?, value: Any?) {
        var instance = receiver as JourneyDescEntry
        instance.id = value as BsonObjectId
    }
}
