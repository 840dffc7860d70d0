package com.bridetia.healthapp.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bridetia.core.component.dialog.AnimatedDialog
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.healthapp.databinding.DialogOptionsBinding
import utils.screenWidth
import views.oneTimeClick

/**
 * Dialog with a title, an optional content text and two option buttons.
 */
class OptionsDialog(context: Context) : AnimatedDialog(context) {

    // ═══════════════════════════════════════════════════════════════
    // region 挂载容器
    // ═══════════════════════════════════════════════════════════════

    lateinit var binding: DialogOptionsBinding

    override fun createContentView(inflater: LayoutInflater): ViewGroup {
        binding = DialogOptionsBinding.inflate(inflater)
        return binding.rootView
    }

    override fun createConfig(): DialogConfig =
        DialogConfig().apply {
            width = screenWidth() * 296 / 375
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            position = DialogPosition.CENTER
            gravity = Gravity.CENTER
        }

    override fun initView() {
        setOnKeyListener(BackKeyListener(this))
        oneTimeClick(binding.cancelButton) { cancel() }
        oneTimeClick(binding.confirmButton) {
            onAction?.invoke()
            dismiss()
        }
    }

    fun setOption1Text(text: String) {
        binding.cancelButton.text = text
    }

    fun setOption2Text(text: String) {
        binding.confirmButton.text = text
    }

    fun setOption3Text(text: String) {
        binding.contentText.text = text
        binding.contentText.visibility = View.VISIBLE
    }

    fun setOption4Text(text: String) {
        binding.titleText.text = text
    }

    @JvmField
    val cancelable = true

    @JvmField
    val outsideCancelable = true

    @JvmField
    var onAction: (() -> Any?)? = null

    var optionSelected = false

    @JvmField
    var dismissable = true

    /** Whether the back key closes the dialog. */
    @JvmField
    var keyBackEnabled = true

    /** The negative button: the dialog is cancelled. */
    fun handleNegative() = cancel()

    // endregion

}
