/*
 * Displays a non-null throwable message as a toast at gravity 48.
 */
package com.bridetia.healthapp.viewmodel

import toast.ToastUtil

fun showThrowableToast(error: Throwable) {
    val msg = error.message
    if (msg != null) {
        ToastUtil.showWithGravity(48, msg)
    }
}
