/*
 * Exposes OutfitsEntry's outfits_id as a reusable mutable property reference that reads and writes
 * it on the receiver passed in.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.OutfitsEntry

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object OutfitsIdAccessor : MutablePropertyReference1Impl(OutfitsEntry::class.java, "outfits_id", "getOutfits_id()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as OutfitsEntry).outfits_id

    /**
     * Any Number is accepted through toInt; a wrong receiver type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OutfitsEntry).outfits_id = (value as Number).toInt()
    }
}
