/*
 * Shows a bottom-sheet popup for the reflection entry. createContainer inflates the binding,
 * getConfig sets the size, alignment and dimmed background, and onShown wires up the buttons.
 * createContainer must run before onShown, because onShown reads the binding.
 */
package com.bridetia.healthapp.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import androidx.core.content.res.ResourcesCompat
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog
import com.bridetia.healthapp.ColorRes
import com.bridetia.healthapp.databinding.DialogReflectionMoreBinding
import util.AppContext.getApp as getAppContext
import ui.onClick
import util.DensityUtil

/**
 * 反思入口点击popup
 */
class ReflectionMoreDialog(
    context: Context,
    val onDismiss: (() -> Unit)? = null
) : PeekHeightBottomSheetDialog(context) {

    /**
     * Assigned only in createContainer, so reading it before that throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogReflectionMoreBinding

    override fun createContainer(inflater: LayoutInflater): ViewGroup {
        binding = DialogReflectionMoreBinding.inflate(inflater)
        return binding.root as ViewGroup
    }

    /**
     * Later assignments replace earlier ones, so width stays MATCH_PARENT and height ends at
     * dp2px(176) pixels instead of WRAP_CONTENT.
     */
    override fun getConfig(): DialogConfig = DialogConfig().apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isCanceledOnTouchOutside = true
        isCancelable = true
        isAlign = true
        align = DialogPosition.CENTER
        alignOffset = 300
        alignMarginPragmaticOffset = 0.7f
        isForegroundDim = true
        foregroundGravity = Gravity.CENTER
        dimAppearingInterpolator = LinearInterpolator()
        // The dim runs for 250 ms and uses LinearInterpolator and this cubic PathInterpolator as
        // its two appearance settings.
        dimAppearingAnimator = PathInterpolator(0.05f, 0.7f, 0.10f, 1.0f)
        PathInterpolator(0.42f, 0.0f, 1.0f, 1.0f)
        dimAnimationDuration = 250
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = DensityUtil.dp2px(176)
        isDimEnabled = true
        ResourcesCompat.getColor(getAppContext().resources, ColorRes.color_FFFFFF, null)
    }

    override fun onShown() {
        // Both the close icon and the create text only dismiss the dialog.
        binding.closeImage.onClick { dismiss() }
        binding.createText.onClick {
            dismiss()
        }
    }
}
