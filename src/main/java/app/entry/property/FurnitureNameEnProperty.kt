/*
 * Reads and writes FurnitureEntry.name_en through a mutable one-receiver property reference whose
 * receiver arrives untyped.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor for field [FurnitureEntry.name_en] backed by Realm. */
object FurnitureNameEnProperty : MutablePropertyReference1Impl(
    FurnitureEntry::class.java, "name_en", "getName_en()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as FurnitureEntry).name_en
    }

    /**
     * A null or non-String value fails the cast and throws before anything is stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureEntry).name_en = value as String
    }
}
