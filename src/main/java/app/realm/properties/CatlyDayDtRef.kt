/*
 * Reads and writes CatlyDay.dt through a property reference whose getter signature returns
 * RealmInstant.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.CatlyDay
import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object CatlyDayDtRef : MutablePropertyReference1Impl(
    CatlyDay::class.java, "dt", "getDt()Lio/realm/kotlin/types/RealmInstant;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as CatlyDay).`dt`

    /**
     * Rejects null or any value that is not a RealmInstant with a cast exception.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CatlyDay).`dt` = value as RealmInstant
    }
}
