/*
 * Suspending helper that just dismisses the given goal dialog.
 */
package com.bridetia.healthapp.dialog

internal suspend fun DismissDialogCoroutine2(dialog: GoalMoreDialog) {
    dialog.dismiss()
}
