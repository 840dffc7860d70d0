/*
 * Exposes MoodModel._id as a mutable property reference; get returns the stored BsonObjectId, and
 * set accepts only a BsonObjectId, so a null or any other value throws.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.MoodModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

internal object MoodModelIdProperty : MutablePropertyReference1Impl(
    MoodModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;",
    0
) {
    override fun get(receiver: Any?): Any {
        return (receiver as MoodModel)._id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoodModel)._id = value as BsonObjectId
    }
}
