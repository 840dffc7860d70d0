/*
 * A blocking Realm write runs GoalArchiveMenuHandler code 4 for the archive dialog. The goal is
 * then passed with a fixed label to c_2.k0. Finally, a block running DismissAndNotifyLambda is
 * handed to d_2.E with the same scope.
 */
package com.bridetia.healthapp.dialog

import app.data.RealmConfigs
import kotlinx.coroutines.CoroutineScope

class RestoreRecordLambda(private val dialog: MyGoalArchiveDialog) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val realmConfigs = RealmConfigs.getRealm()
        val handler = GoalArchiveMenuHandler(dialog, 4)
        realmConfigs.writeBlocking(handler)
        com.bumptech.glide.c_2.k0("\u6062\u590d", dialog.goal)
        com.bumptech.glide.d_2.E(scope) { DismissAndNotifyLambda(dialog).invoke(this) }
    }
}

/** The archive menu's "restore" (Java starts it as a coroutine block). */
class RestoreGoalCoroutine(
    private val dialog: MyGoalArchiveDialog,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored, and each call builds a new RestoreRecordLambda.
     */
    override suspend fun invoke(scope: CoroutineScope) = RestoreRecordLambda(dialog)(scope)
}
