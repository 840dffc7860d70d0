package app.entry.property

import com.bridetia.healthapp.resource.entry.JourneyEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object JourneySortAccessor : MutablePropertyReference1Impl(JourneyEntry::class.java, "sort", "getSort()I", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as JourneyEntry).sort
    /**
     * Any Number is narrowed with toInt, so a Long 7 stores 7 and a Double 3.8 stores 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as JourneyEntry).sort = (value as Number).toInt()
    }
}
