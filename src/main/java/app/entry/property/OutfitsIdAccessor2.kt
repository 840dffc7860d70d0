/*
 * Gives reflective get and set access to OutfitsEntry's outfits_id Int, delegating straight to
 * getOutfits_id and setOutfits_id.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.OutfitsEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

class OutfitsIdAccessor2 : MutablePropertyReference1Impl(
    OutfitsEntry::class.java,
    "outfits_id",
    "getOutfits_id()I",
    0
) {
    companion object {
        @JvmField
        val INSTANCE = OutfitsIdAccessor2()
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as OutfitsEntry).getOutfits_id()
    }

    /**
     * Any Number is truncated by toInt, so 4.9 is stored as 4.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OutfitsEntry).setOutfits_id((value as Number).toInt())
    }

}
