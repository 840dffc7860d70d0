/*
 * Exposes an Outfits entity's sort value as a mutable Int property reference.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Outfits
import kotlin.jvm.internal.MutablePropertyReference1Impl

object OutfitsSortProperty : MutablePropertyReference1Impl(
    Outfits::class.java, "sort", "getSort()I", 0) {
    override fun get(receiver: Any?): Int? {
        @Suppress("CAST_NEVER_SUCCEEDS")
        return (receiver as Outfits).getSort()
    }

    override fun set(receiver: Any?, value: Any?) {
        // Fractions are truncated by toInt, so Double 2.5 stores 2 and Double -2.5 stores -2.
        @Suppress("CAST_NEVER_SUCCEEDS")
        (receiver as Outfits).setSort((value as Number).toInt())
    }
}
