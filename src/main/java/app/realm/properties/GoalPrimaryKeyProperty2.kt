/*
 * Wraps Goal's BsonObjectId primary_key in a mutable property reference, so it can be read or
 * replaced without naming Goal.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Goal
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object GoalPrimaryKeyProperty2 : MutablePropertyReference1Impl(Goal::class.java, "primary_key", "getPrimary_key()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Goal).primary_key
    /**
     * The value must already be a BsonObjectId; an id in String form fails the cast rather than
     * being parsed.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Goal).primary_key = value as BsonObjectId
    }
}
