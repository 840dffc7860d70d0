/*
 * Waits 200 ms, then adds a SuccessCreateJourneyDialog, built from the colour hex and style index
 * in config, to the dialog manager's pending queue.
 */
package com.bridetia.healthapp.ui.activity

import android.app.Dialog
import com.bridetia.healthapp.dialog.SuccessCreateJourneyDialog
import com.bridetia.healthapp.manager.DialogDismissListener
import kotlinx.coroutines.delay

suspend fun HomeActivity.showHomeDialog(config: Pair<String, Number>) {
    delay(200L)
    androidx.work.g0_2.h0(4)
    val manager = dialogManager
    // config.second may be any Number, and toInt truncates it, so 2.7 becomes style 2.
    val dialog: Dialog = SuccessCreateJourneyDialog(this, colorHex = config.first, styleIndex = config.second.toInt())
    val queue = manager.pending
    dialog.setOnDismissListener(DialogDismissListener(manager))
    queue.add(dialog)
    val current = dialogManager
    val shown = current.current
    // While another dialog is visible, the new one only waits in pending.
    if ((shown == null || !shown.isShowing) && current.pending.isNotEmpty()) {
        current.showNext()
    }
}
