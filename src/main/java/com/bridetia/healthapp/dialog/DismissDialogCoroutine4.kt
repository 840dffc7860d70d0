/*
 * Suspending extension that only closes the goal archive dialog.
 */
package com.bridetia.healthapp.dialog

suspend fun GoalArchiveDialog.dismissDialogCoroutine4(){
    dismiss()
}
