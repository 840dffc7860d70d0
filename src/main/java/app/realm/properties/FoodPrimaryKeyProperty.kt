package app.realm.properties

import bson.ObjectIdValue
import com.bridetia.healthapp.realm.entity.Food
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FoodPrimaryKeyProperty : MutablePropertyReference1Impl(
    Food::class.java,
    "primary_key",
    "getPrimary_key()Lorg/mongodb/kbson/BsonObjectId;",
    0
) {
    override fun get(receiver: Any?): ObjectIdValue =
        (receiver as Food).`primaryKey`

    /**
     * Only an ObjectIdValue is accepted. Null or any other type throws, because the cast is to a
     * non-null type.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Food).`primaryKey` = value as ObjectIdValue

    }
}
