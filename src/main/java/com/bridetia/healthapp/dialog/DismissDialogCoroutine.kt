/*
 * Closes the history menu dialog from within a coroutine scope.
 */
package com.bridetia.healthapp.dialog

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.dismissDialog(dialog: GoalTaskHistoryMoreDialog) {
    val currentDialog = dialog
    currentDialog.dismiss()
}
