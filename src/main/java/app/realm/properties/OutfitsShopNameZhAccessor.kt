/*
 * Wraps OutfitsShop.name_zh in a mutable property reference so an untyped OutfitsShop can have
 * this name read or replaced.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.OutfitsShop
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object OutfitsShopNameZhAccessor : MutablePropertyReference1Impl(
    OutfitsShop::class.java,
    "name_zh",
    "getName_zh()Ljava/lang/String;",
    0
) {
    public override fun get(obj: Any?): Any? {
        val host: OutfitsShop = obj as OutfitsShop
        return host.name_zh
    }

    public override fun set(obj: Any?, value: Any?) {
        val host: OutfitsShop = obj as OutfitsShop
        // The target type is String?, so null is stored; a value of any other type throws
        // ClassCastException.
        host.name_zh = value as String?
    }
}
