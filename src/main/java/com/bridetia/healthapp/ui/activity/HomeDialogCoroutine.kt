package com.bridetia.healthapp.ui.activity

import android.app.Dialog
import com.bridetia.healthapp.dialog.SuccessCreateJourneyDialog
import com.bridetia.healthapp.manager.DialogDismissListener
import kotlinx.coroutines.delay

suspend fun HomeActivity.showHomeDialog(config: Pair<String, Number>) {
    delay(200L)
    androidx.work.g0_2.h0(4)
    val manager = dialogManager
    val dialog: Dialog = SuccessCreateJourneyDialog(this, title = config.first, count = config.second.toInt())
    val queue = manager.dialogQueue
    dialog.setOnDismissListener(DialogDismissListener(manager))
    queue.add(dialog)
    val current = dialogManager
    val shown = current.currentDialog
    if ((shown == null || !shown.isShowing) && current.dialogQueue.isNotEmpty()) {
        current.showNext()
    }
}
