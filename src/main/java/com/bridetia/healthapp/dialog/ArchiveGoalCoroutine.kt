package com.bridetia.healthapp.dialog

import app.data.RealmConfigs
import kotlinx.coroutines.CoroutineScope

class ArchiveGoalCoroutine(private val dialog: MyGoalMoreDialog) {

    fun CoroutineScope.invoke() {
        RealmConfigs.getRealm().writeBlocking(GoalEventMessage(dialog, 1, 2))

        com.bumptech.glide.c_2.k0(
            "归档",
            dialog.goal
        )
        com.bumptech.glide.d_2.E(this, ArchiveGoalTaskCoroutine(dialog, null))
    }
}
