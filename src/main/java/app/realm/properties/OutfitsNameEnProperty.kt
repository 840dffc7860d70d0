/*
 * Exposes an Outfits entity's English name as a nullable String property reference over getNameEn
 * and setNameEn.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Outfits
import kotlin.jvm.internal.MutablePropertyReference1Impl

object OutfitsNameEnProperty : MutablePropertyReference1Impl(
    Outfits::class.java, "name_en", "getName_en()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): String? {
        @Suppress("CAST_NEVER_SUCCEEDS")
        return (receiver as Outfits).getNameEn()
    }

    override fun set(receiver: Any?, value: Any?) {
        // Null is forwarded to setNameEn. A non-String value throws.
        @Suppress("CAST_NEVER_SUCCEEDS")
        (receiver as Outfits).setNameEn(value as String?)
    }
}
