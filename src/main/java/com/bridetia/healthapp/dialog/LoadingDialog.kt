package com.bridetia.healthapp.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.core.component.dialog.AnimatedDialog
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.healthapp.databinding.DialogProgressLoadingBinding
import utils.dp

/**
 * Small non-cancelable loading dialog without a dimmed background.
 */
class LoadingDialog(context: Context) : AnimatedDialog(context) {

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    // ═══════════════════════════════════════════════════════════════
    // region 挂载容器
    // ═══════════════════════════════════════════════════════════════

    override fun createContentView(inflater: LayoutInflater): ViewGroup {
        val binding = DialogProgressLoadingBinding.inflate(inflater)
        return binding.root as ViewGroup
    }

    override fun createConfig(): DialogConfig =
        DialogConfig().apply {
            width = 50.dp
            height = 50.dp
            dimAmount = 0f
            duration = 10L
            gravity = Gravity.CENTER
            position = DialogPosition.DEFAULT
            cancelable = false
        }

    override fun initView() {
    }

    // endregion
}
