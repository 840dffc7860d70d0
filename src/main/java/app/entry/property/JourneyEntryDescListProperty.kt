package app.entry.property

import com.bridetia.healthapp.resource.entry.JourneyDescEntry
import com.bridetia.healthapp.resource.entry.JourneyEntry
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The setter checks only that the value is a RealmList; element types are erased, so wrong
 * elements surface on later reads.
 */
object JourneyEntryDescListProperty : MutablePropertyReference1Impl(JourneyEntry::class.java, "desc_list", "getDesc_list()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as JourneyEntry).desc_list

    // Managed objects replace the stored list contents unless the same managed list is assigned again.
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as JourneyEntry).desc_list = value as RealmList<JourneyDescEntry>
    }
}
