/*
 * Exposes a Furniture's furniture id as a mutable property reference over the entity's getter and
 * setter.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Furniture
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FurnitureIdProperty : MutablePropertyReference1Impl(
    Furniture::class.java, "furniture_id", "getFurniture_id()I", 0) {
    override fun get(receiver: Any?): Int? {
        @Suppress("CAST_NEVER_SUCCEEDS")
        return (receiver as Furniture).getFurnitureId()
    }

    override fun set(receiver: Any?, value: Any?) {
        // The receiver must be a Furniture and the value a non-null Number. Otherwise one of the
        // casts throws before setFurnitureId is called.
        @Suppress("CAST_NEVER_SUCCEEDS")
        (receiver as Furniture).setFurnitureId((value as Number).toInt())
    }
}
