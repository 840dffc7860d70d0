/*
 * Singleton mutable property reference that reads and writes a FurnitureShopEntry's name_zh string
 * through untyped get and set.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureShopEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FurnitureShopNameZhProperty : MutablePropertyReference1Impl(
    FurnitureShopEntry::class.java, "name_zh", "getName_zh()Ljava/lang/String;", 0
) {
    /**
     * The receiver must be a FurnitureShopEntry, and any other object throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as FurnitureShopEntry).name_zh

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureShopEntry).name_zh = value as String
    }
}
