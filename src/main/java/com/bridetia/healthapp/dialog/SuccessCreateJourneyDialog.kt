/*
 * Builds a bottom-sheet dialog that, once shown, fills the screen height, tints its content with
 * the given hex colour and plays a pet animation. getConfig supplies the window and animation
 * settings. createContainer inflates the binding that onShown later lays out, so createContainer
 * must run before anything touches binding.
 */
package com.bridetia.healthapp.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.updateLayoutParams
import util.AppContext
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog
import com.bridetia.core.component.dialog.ViewActionFunction
import com.bridetia.healthapp.ColorRes
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.DialogSucCreateJourneyBinding
import com.bridetia.healthapp.manager.UserSession
import app.wrapper2.DisplayUtils
import pd.GoalFormatter
import app.features.PetManager

/**
 * Create Journey 成功弹窗
 */
class SuccessCreateJourneyDialog(
    private val context: Context,
    peekHeightRatio: Float = 0.7f,
    private val colorHex: String = "#FF856E",
    val styleIndex: Int,
) : PeekHeightBottomSheetDialog(context, peekHeightRatio) {

    /**
     * Screen height in pixels, filled in by onShown and used for the root height and for both
     * bottom margins.
     */
    private var screenHeight2 = 0

    /**
     * Accessing this before createContainer has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogSucCreateJourneyBinding

    override fun createContainer(inflater: LayoutInflater): ViewGroup {
        binding = DialogSucCreateJourneyBinding.inflate(inflater)
        return binding.root as ViewGroup
    }

    override fun getConfig(): DialogConfig = DialogConfig().apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isCancelable = true
        isCanceledOnTouchOutside = true
        showBackground = true
        position = DialogPosition.CENTER
        animDuration = 300

        dimAmount = 0.7f
        fadeOut = true
        gravity = android.view.Gravity.CENTER

        interpolator = LinearInterpolator()
        enterInterpolator = PathInterpolator(0.05f, 0.7f, 0.1f, 1f)
        // created but not assigned to the config
        PathInterpolator(0.42f, 0.0f, 1.0f, 1.0f)
        exitDuration = 250

        // These later assignments replace the earlier width and height, so the height ends up
        // MATCH_PARENT rather than WRAP_CONTENT.
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        draggable = true
        animationStyle = 5
        ContextCompat.getColor(
            AppContext.get(), ColorRes.color_FFFFFF)
    }

    override fun onShown() {
        // window!! throws if the dialog has no window yet, and the second component of the screen
        // size is taken as the height.
        screenHeight2 = DisplayUtils.getScreenSize(window!!.windowManager).second.toInt()
        binding.root.updateLayoutParams { height = screenHeight2 }

        // The margins scale with screen height, multiplying before the integer division. A 2400 px
        // screen gives 2400*140/812 = 413 px here and 2400*30/812 = 88 px on the next line, both
        // truncated.
        binding.lavCat.updateLayoutParams<ConstraintLayout.LayoutParams> { bottomMargin =  screenHeight2 * 140 /812 }
        binding.lav.updateLayoutParams<ConstraintLayout.LayoutParams> { bottomMargin =  screenHeight2 * 30 /812 }

        // 设置背景色
        runCatching {
            // toColorInt throws for a string it cannot parse, such as one missing the leading #.
            // When that happens, onFailure paints the default colour instead.
            val bgColor = colorHex.toColorInt()
            binding.content.setBackgroundColor(bgColor)
        }.onFailure {
            binding.content.setBackgroundColor("#FF856E".toColorInt())
        }

        binding.layoutBtn.ivShadow.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, ColorRes.color_2B000000))
        binding.layoutBtn.btnSave.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, ColorRes.color_FFFFFF))
        binding.layoutBtn.btnSave.setTextColor(ContextCompat.getColor(context, ColorRes.color_303030))
        binding.layoutBtn.btnSave.text = context.getString(StringIds.translation_a_361)

        GoalFormatter.onClick(binding.layoutBtn.btnSave, ViewActionFunction(this, 5))


        // When the session has no pet id, the animation uses id 103.
        PetManager.singletons.getPetManager().playPetAnimation(
            binding.lavCat,
            UserSession.instance.getPetId() ?: 103,
            "journey_create_suc_pet.json",
            false
        )

        // This is posted to the root view's message queue, so it runs after onShown returns rather
        // than inline.
        binding.root.post(androidx.activity.o_2(this, 10))
    }
}
