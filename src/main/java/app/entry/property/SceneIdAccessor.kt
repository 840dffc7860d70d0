package app.entry.property

import com.bridetia.healthapp.resource.entry.SceneEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SceneIdAccessor : MutablePropertyReference1Impl(SceneEntry::class.java, "id", "getId()I", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as SceneEntry).id
    /**
     * Any Number is narrowed with toInt, so a Long 12 stores 12 and a non-Number throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SceneEntry).id = (value as Number).toInt()
    }
}
