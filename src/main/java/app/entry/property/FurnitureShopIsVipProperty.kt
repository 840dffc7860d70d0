/*
 * Wraps FurnitureShopEntry.is_vip as a mutable property reference; the signature string names the
 * Boolean getter, not a get-prefixed one.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureShopEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to FurnitureShopEntry.is_vip
object `FurnitureShopIsVipProperty` : MutablePropertyReference1Impl(FurnitureShopEntry::class.java, "is_vip", "is_vip()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as FurnitureShopEntry).`is_vip`
    /**
     * The value must already be a Boolean; strings or numbers fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureShopEntry).`is_vip` = value as Boolean
    }
}
