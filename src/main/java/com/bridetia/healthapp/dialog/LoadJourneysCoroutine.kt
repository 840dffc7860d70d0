/*
 * Loads the journeys with status 0 or 2, sorted by create_dt with the newest first. It marks the
 * dialog's current journey and gives d_2.E a block that runs SaveJourneysCoroutine with the list.
 */
package com.bridetia.healthapp.dialog

import app.data.RealmConfigs
import com.bumptech.glide.d_2
import com.bridetia.healthapp.realm.dao.JourneyTaskCounter
import com.bridetia.healthapp.realm.entity.Journey
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.CoroutineScope

/**
 * 查询并排序旅程列表，标记当前旅程后交给界面
 */
internal class LoadJourneysCoroutine(
    private val dialog: JourneySelectDialog
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val journeys = RealmConfigs.getRealm().query<Journey>(
            "journey_status == 0 || journey_status == 2"
        )
            .sort("create_dt", Sort.DESCENDING)
            .find().toMutableList()
        // dirty is true only where the ids match, so if dialog.journey is null every item gets
        // false.
        journeys.forEach { it.dirty = it.id == dialog.journey?.id }
        d_2.E(scope) {
            SaveJourneysCoroutine(dialog, journeys).invoke()
        }
    }
}
