/*
 * Exposes the outfits_id of Outfits as a mutable property reference on an untyped receiver.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Outfits
import kotlin.jvm.internal.MutablePropertyReference1Impl

object OutfitsIdProperty : MutablePropertyReference1Impl(
    Outfits::class.java,
    "outfits_id",
    "getOutfits_id()I",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Outfits).outfits_id
    }

    /**
     * Any Number works, and a Double of 3.9 is stored as 3 because toInt truncates.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Outfits).outfits_id = (value as Number).toInt()
    }
}
