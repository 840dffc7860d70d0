/*
 * Singleton mutable property reference that reads and writes a FurnitureShopEntry's name_en string
 * through untyped get and set.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureShopEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FurnitureShopNameEnProperty : MutablePropertyReference1Impl(
    FurnitureShopEntry::class.java, "name_en", "getName_en()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as FurnitureShopEntry).name_en

    /**
     * A null or non-String value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureShopEntry).name_en = value as String
    }
}
