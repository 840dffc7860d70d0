/*
 * Coroutine body for MyGoalMoreDialog that commits a GoalEventMessage in Realm, passes the goal to
 * c_2.k0, then hands the scope and a ShowToastDismissCoroutine step to d_2.E.
 */
package com.bridetia.healthapp.dialog

import app.data.RealmConfigs
import kotlinx.coroutines.CoroutineScope

class ArchiveGoalCoroutine(private val dialog: MyGoalMoreDialog) : suspend (CoroutineScope) -> Unit {
    constructor(dialog: MyGoalMoreDialog, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(dialog)

    override suspend fun invoke(scope: CoroutineScope) {
        // writeBlocking returns only after the transaction commits, so the later steps run after
        // the write is stored.
        RealmConfigs.getRealm().writeBlocking(GoalEventMessage(dialog, 1, 2))

        com.bumptech.glide.c_2.k0(
            "归档",
            dialog.goal
        )
        com.bumptech.glide.d_2.E(scope) { ShowToastDismissCoroutine(dialog).invoke() }
    }
}
