/*
 * Centered confirm/cancel dialog. createContentView inflates the binding before initView wires the
 * two buttons: confirm closes the dialog and then runs onConfirm, while cancel only closes it.
 */
package com.bridetia.healthapp.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import com.bridetia.core.component.dialog.AnimatedDialog
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.healthapp.databinding.DialogNotificationBinding
import ui.onClick
import utils.screenWidth

class NotificationDialog(
    context: Context,
    val onConfirm:()->Unit,
): AnimatedDialog(context) {
    private lateinit var binding: DialogNotificationBinding

    override fun createContentView(inflater: LayoutInflater): ViewGroup {
        binding = DialogNotificationBinding.inflate(inflater)
        return binding.root as ViewGroup
    }
    /**
     * width, gravity and position are set twice. The later values win, so the dialog ends up
     * 296/375 of the screen wide with position DEFAULT. For example, on a 1080 px screen, 1080 *
     * 296 = 319680, and 319680 / 375 = 852 px with integer division. Multiplying before dividing
     * keeps that precision.
     */
    override fun createConfig(): DialogConfig {
        return DialogConfig().apply {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.WRAP_CONTENT
            maskOpenEnable = true
            maskCloseEnable = true
            maskCancelable = true
            position = DialogPosition.CENTER
            duration = 300
            maskAlpha = 0.7f
            anim = true
            gravity = Gravity.CENTER
            maskInterpolator = LinearInterpolator()
            openInterpolator = PathInterpolator(0.050f, 0.700f, 0.100f, 1.000f)
            closeInterpolator = PathInterpolator(0.420f, 0.000f, 1.000f, 1.000f)
            closeDuration = 250

            // 自定义宽高

            width = screenWidth() * 296 / 375  // 按 375 设计宽度换算
            height = FrameLayout.LayoutParams.WRAP_CONTENT // 高度自适应

            // 设置位置
            gravity = Gravity.CENTER
            position = DialogPosition.DEFAULT
        }
    }

    override fun initView() {
        binding.confirmButton.onClick {
            // Dismissing first means onConfirm runs with the dialog already closing. Anything it
            // opens is not stacked under this one.
            dismiss()
            onConfirm.invoke()
        }

        binding.cancelButton.onClick {
            dismiss()
        }

    }
}
