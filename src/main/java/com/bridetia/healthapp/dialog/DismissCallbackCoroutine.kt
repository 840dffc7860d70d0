/*
 * Runs the optional onSecondary callback when it is set, then dismisses the dialog.
 */
package com.bridetia.healthapp.dialog

/** 执行回调后关闭弹窗。 */
suspend fun GoalTaskCompletedMoreDialog.dismissCallbackCoroutine() {
    onSecondary?.invoke()
    dismiss()
}
