/*
 * Exposes Cadence.monthday_index as a mutable property reference: get casts the untyped receiver
 * to Cadence and returns the list, and set assigns the given list.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Cadence
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object CadenceMonthdayIndexProperty : MutablePropertyReference1Impl(Cadence::class.java, "monthday_index", "getMonthday_index()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        receiver as Cadence
        return receiver.monthday_index
    }

    /**
     * The cast only checks that the value is a RealmList, because element types are erased, so
     * non-Int elements go unnoticed until they are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        receiver as Cadence
        receiver.monthday_index = value as RealmList<Int>
    }
}
