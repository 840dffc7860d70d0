/*
 * Closes a GoalMoreDialog from a suspend call and does nothing else.
 */
package com.bridetia.healthapp.dialog

class DismissDialogCoroutine3(
    private val dialog: GoalMoreDialog
) {

    suspend fun invoke() {

        run { dialog.dismiss() }
    }
}
