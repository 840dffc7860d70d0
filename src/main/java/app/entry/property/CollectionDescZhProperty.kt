/*
 * Singleton mutable property reference that reads and writes a CollectionEntry's desc_zh string
 * through untyped get and set.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.CollectionEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object CollectionDescZhProperty : MutablePropertyReference1Impl(
    CollectionEntry::class.java, "desc_zh", "getDesc_zh()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as CollectionEntry).desc_zh

    /**
     * A null or non-String value fails the cast, so the field is never set to it.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CollectionEntry).desc_zh = value as String
    }
}
