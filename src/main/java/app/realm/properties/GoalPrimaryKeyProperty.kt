/*
 * Exposes a Goal's primary key as a mutable property reference, reported under the name
 * "primary_key".
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Goal
import jg.ObjectIdValue
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalPrimaryKeyProperty : MutablePropertyReference1Impl(
    Goal::class.java, "primary_key", "getPrimary_key()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): ObjectIdValue? {
        @Suppress("CAST_NEVER_SUCCEEDS")
        return (receiver as Goal).primaryKey
    }

    override fun set(receiver: Any?, value: Any?) {
        // The getter may return null, but this cast is to a non-null type. Passing null throws
        // instead of clearing the key.
        @Suppress("CAST_NEVER_SUCCEEDS")
        (receiver as Goal).primaryKey = value as ObjectIdValue
    }
}
