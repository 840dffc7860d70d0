package com.bridetia.core.component.dialog

import com.bridetia.healthapp.realm.entity.Journey
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

/**
 * Writes to a stored journey inside a realm write: kind 6 sets the number of days with completed tasks
 * (an IntRef), kind 7 the theme colour (a String).
 */
class WriteAction(private val journey: Journey, private val kind: Int, private val value: Any?) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val latest = realm.findLatest(journey) ?: return
        when (kind) {
            6 -> latest.completed_days = (value as Ref.IntRef).element
            7 -> latest.theme_color = value as String
        }
    }
}
