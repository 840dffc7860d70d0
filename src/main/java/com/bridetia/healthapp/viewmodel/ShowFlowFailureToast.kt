package com.bridetia.healthapp.viewmodel

import error.ErrorEvent
import toast.ToastUtil

fun showFlowFailureToast(error: ErrorEvent) {
    val msg = error.message
    if (msg != null) {
        ToastUtil.showWithGravity(48, msg)
    }
}
