/*
 * Loads the stored travel preset, or creates and saves a default one when none exists. It then
 * resolves the preset's food slots and ticket from Realm and passes all three to
 * StationPresetApplyCoroutine for the fragment. Every Realm object is read through an unmanaged
 * copy before use.
 */
package com.bridetia.healthapp.ui.fragment

import app.data.RealmConfigs
import com.bridetia.core.component.dialog.ViewActionFunction
import com.bridetia.healthapp.realm.dao.RealmDao
import com.bridetia.healthapp.realm.entity.Food
import com.bridetia.healthapp.realm.entity.Ticket
import com.bridetia.healthapp.realm.entity.TravelPresetItem
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.stationPresetLoader(fragment: StationFragment) {
    val preset = Ref.ObjectRef<TravelPresetItem?>()
    preset.element = RealmConfigs.getRealm().query(TravelPresetItem::class)
        .first()
        .find()
        ?.let {
            RealmConfigs.getRealm().copyFromRealm(it)
        }

    // No stored preset yet: create a default one and save it
    if (preset.element == null) {
        preset.element = TravelPresetItem()
        RealmConfigs.getRealm().writeBlocking(ViewActionFunction(preset, 7))
    }
    val travelPresetBackup = preset.element as TravelPresetItem

    // Only positive ids are looked up; slots holding zero or a negative id stay blank.
    val extraFoodIdList = travelPresetBackup.foods.filter { it > 0 }
    val extraFoodList = if (extraFoodIdList.isEmpty()) {
        // With no positive id, exactly three blank Foods are used, whatever the preset's slot
        // count.
        listOf(Food(), Food(), Food())
    } else {
        RealmConfigs.getRealm().query(Food::class, "related_id IN $0", extraFoodIdList).sort("sort", Sort.ASCENDING).find()
            .map {
                RealmConfigs.getRealm().copyFromRealm(it)
            }.let { list ->
            travelPresetBackup.foods.map {tf ->
                val f = list.firstOrNull { it.relatedId == tf }
                if (f != null) {
                    Food().apply {
                        relatedId = f.relatedId
                        iconName = f.iconName
                    }
                } else {
                    Food()
                }
            }
        }
    }

    // A non-positive ticket id means no ticket; otherwise the lowest-sort matching Ticket is used,
    // or null if none matches.
    val ticket = if (travelPresetBackup.ticketRelatedId > 0) {
        RealmConfigs.getRealm().query(Ticket::class, "ticket_related_id = $0", travelPresetBackup.ticketRelatedId)
            .sort("sort", Sort.ASCENDING).first().find()
            ?.let { RealmConfigs.getRealm().copyFromRealm(it) }
    } else {
        null
    }

    com.bumptech.glide.d_2.E(this, StationPresetApplyCoroutine(fragment,
        travelPresetBackup,
        ticket, extraFoodList))
}
