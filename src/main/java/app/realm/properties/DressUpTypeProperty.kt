package app.realm.properties

import com.bridetia.healthapp.realm.entity.DressUp
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DressUpTypeProperty : MutablePropertyReference1Impl(
    DressUp::class.java, "type", "getType()I", 0
) {
    // Reads from the managed realm object when attached, otherwise from the local field
    override fun get(obj: Any?): Any? = (obj as DressUp).type

    /**
     * A Long is narrowed to Int by dropping the high bits, so 4294967297L becomes 1.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as DressUp).type = (value as Number).toInt()
    }
}
