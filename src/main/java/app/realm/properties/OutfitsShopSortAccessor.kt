/*
 * Wraps OutfitsShop.sort in a mutable property reference for untyped reads and writes of the Int.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.OutfitsShop
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object OutfitsShopSortAccessor : MutablePropertyReference1Impl(
    OutfitsShop::class.java,
    "sort",
    "getSort()I",
    0
) {
    public override fun get(obj: Any?): Any? {
        val host: OutfitsShop = obj as OutfitsShop
        return host.sort
    }

    public override fun set(obj: Any?, value: Any?) {
        val host: OutfitsShop = obj as OutfitsShop
        // Any Number type is accepted: 7L and 7.0 both store 7. Null throws NullPointerException
        // at the !! check.
        host.sort = (value as Number?)!!.toInt()
    }
}
