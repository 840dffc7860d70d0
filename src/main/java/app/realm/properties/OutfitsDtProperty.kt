/*
 * Exposes the dt timestamp of Outfits as a mutable property reference that reads and writes it
 * through a cast receiver.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Outfits
import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object OutfitsDtProperty : MutablePropertyReference1Impl(
    Outfits::class.java,
    "dt",
    "getDt()Lio/realm/kotlin/types/RealmInstant;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Outfits).dt
    }

    /**
     * Null is allowed and is stored as dt.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Outfits).dt = value as RealmInstant?
    }
}
