/*
 * Exposes IconEntry's name_zh as a reusable mutable property reference that reads and writes it on
 * the receiver passed in.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.IconEntry

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object IconNameZhAccessor : MutablePropertyReference1Impl(IconEntry::class.java, "name_zh", "getName_zh()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as IconEntry).name_zh

    /**
     * The nullable cast accepts null, while a non-String value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as IconEntry).name_zh = value as String?
    }
}
