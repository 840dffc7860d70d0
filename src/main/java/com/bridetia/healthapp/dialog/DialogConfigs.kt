package com.bridetia.healthapp.dialog

import android.view.ViewGroup
import com.bridetia.core.component.dialog.DialogConfig

/** A [DialogConfig] with its defaults, changed by [block]. */
inline fun defaultDialogConfig(block: DialogConfig.() -> Unit): DialogConfig = DialogConfig().apply(block)

/** Whether the dialog spans the window's width (otherwise it wraps its content). */
var DialogConfig.fullWidth: Boolean
    get() = width == ViewGroup.LayoutParams.MATCH_PARENT
    set(value) { width = if (value) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT }
