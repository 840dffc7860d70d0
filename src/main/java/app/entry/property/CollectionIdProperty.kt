/*
 * A mutable property reference to id on CollectionEntry, whose get and set cast the receiver and
 * call its accessors.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.CollectionEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object CollectionIdProperty : MutablePropertyReference1Impl(CollectionEntry::class.java, "id", "getId()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CollectionEntry).getId()
    /**
     * Any Number is narrowed with toInt before being stored.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as CollectionEntry).setId((value as Number).toInt()) }
}
