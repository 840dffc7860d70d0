/*
 * Reads and writes SceneEntry.desc_zh through a mutable one-receiver property reference over an
 * untyped receiver.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.SceneEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor for field [SceneEntry.desc_zh] backed by Realm. */
object SceneDescZhProperty : MutablePropertyReference1Impl(
    SceneEntry::class.java, "desc_zh", "getDesc_zh()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SceneEntry).desc_zh
    }

    /**
     * A null or non-String value throws at the cast instead of being stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SceneEntry).desc_zh = value as String
    }
}
