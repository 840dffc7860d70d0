/*
 * Dismisses the archive dialog on the main dispatcher. Before that, if the goal was archived when
 * the dialog was built, it writes to the realm through GoalCompleteClickHandler code 4 and records
 * an analytics timestamp; GoalArchiveSuspendLambda wraps this as a suspend block.
 */
package com.bridetia.healthapp.dialog

import com.bridetia.healthapp.manager.AnalyticsStore
import app.data.RealmConfigs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.archiveGoal(dialog: GoalArchiveDialog) {
    if (dialog.archived) {
        val realm = RealmConfigs.getRealm()
        // writeBlocking blocks this thread until the transaction ends, so the timestamp is
        // recorded only after the write.
        realm.writeBlocking(GoalCompleteClickHandler(dialog, 4))
        AnalyticsStore.getInstance().recordTimestamp()
    }
    // Runs whether or not the goal was archived, and switches to the main dispatcher because
    // dismissing touches the UI.
    launch(Dispatchers.Main) {
        dialog.dismiss()
    }
}

/** The archive dialog's "restore" (Java starts it as a coroutine block). */
class GoalArchiveSuspendLambda(
    private val dialog: GoalArchiveDialog,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.archiveGoal(dialog)
}
