/*
 * Acts as a Kotlin mutable property reference for CollectionEntry's Int id, reading and writing
 * the field on the receiver with no native branch.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.CollectionEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object CollectionIdProperty2 : MutablePropertyReference1Impl(CollectionEntry::class.java, "id", "getId()I", 0) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as CollectionEntry).id
    }

    /**
     * Any Number is accepted and narrowed with toInt, so a Long 4294967297 is stored as 1; a null
     * value or a receiver that is not a CollectionEntry throws.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as CollectionEntry).id = (value as Number).toInt()
    }
}
