/*
 * Singleton mutable property reference that reads and writes a FurnitureCategoryEntry's integer id
 * through untyped get and set.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureCategoryEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FurnitureCategoryIdProperty : MutablePropertyReference1Impl(
    FurnitureCategoryEntry::class.java, "id", "getId()I", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as FurnitureCategoryEntry).id

    /**
     * Any Number is accepted and cut down by toInt, so 4.9 stores 4.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureCategoryEntry).id = (value as Number).toInt()
    }
}
