package com.bridetia.healthapp.dialog

import kotlinx.coroutines.delay

private suspend fun GoalTaskSkippedDialog.dismissDelayed() {
    delay(300L)
    this.dismiss()
}
