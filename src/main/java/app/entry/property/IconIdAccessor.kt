/*
 * Exposes IconEntry's id, a BsonObjectId, as a reusable mutable property reference that reads and
 * writes it on the receiver passed in.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.IconEntry

import kotlin.jvm.internal.MutablePropertyReference1Impl

import org.mongodb.kbson.BsonObjectId

public object IconIdAccessor : MutablePropertyReference1Impl(IconEntry::class.java, "id", "getId()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as IconEntry).id

    /**
     * The cast is non-null, so passing null fails instead of clearing the id.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as IconEntry).id = value as BsonObjectId
    }
}
