/*
 * Applies the same shape as the other reference objects to SceneEntry.name_zh: get reads the
 * nullable field and set writes it.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.SceneEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SceneNameZhRef : MutablePropertyReference1Impl(
    SceneEntry::class.java, "name_zh", "getName_zh()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): String? {
        return (receiver as SceneEntry).name_zh
    }

    /**
     * Only a non-null String is stored, and null or any other type makes the cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SceneEntry).name_zh = value as String
    }
}
