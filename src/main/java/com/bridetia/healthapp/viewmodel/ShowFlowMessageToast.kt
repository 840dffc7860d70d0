/*
 * Shows the error message in a toast at gravity 48, ignoring null messages.
 */
package com.bridetia.healthapp.viewmodel

import kotlin.Throwable as ErrorEvent
import toast.ToastUtil

fun showFlowMessageToast(error: ErrorEvent) {
    val msg = error.message
    if (msg != null) {
        ToastUtil.showWithGravity(48, msg)
    }
}
