/*
 * Shows a centred purchase confirmation for a shop item whose look depends on type. Types 1 and 3
 * load an image from material/game, and type 4 loads one from material/dress. Type 2 shows two
 * game icons, one for materialName and one for description. Types 3 and 4 also show a checkbox
 * that is restored from the persisted directDecoration value and written back to it. Confirm
 * passes 1 or 0 for the checkbox to onChecked and then dismisses; close only dismisses.
 */
package com.bridetia.healthapp.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import androidx.core.view.isVisible
import com.bridetia.core.component.dialog.AnimatedDialog
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.DialogShopBuyBinding
import util.AppContext
import util.DensityUtil
import ui.onClick as bindSingleClick
import preference.PreferenceDelegate
import app.support.AppUtils2

class ShopBuyDialog(
    private val context: Context,
    private val type: Int,
    val goodsId: Int,
    private val price: Int,
    private val materialName: String,
    private val description: String = "",
    val onChecked: ((Int) -> Unit)? = null
) : AnimatedDialog(context) {

    private lateinit var binding: DialogShopBuyBinding

    // 复选框记忆功能：直接装修
    var directDecoration by PreferenceDelegate("key_direct_decoration", true)

    override fun createContentView(inflater: LayoutInflater): ViewGroup {
        binding = DialogShopBuyBinding.inflate(inflater)
        return binding.root as ViewGroup
    }

    override fun createConfig(): DialogConfig {
        return DialogConfig().also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.cancelOnTouchOutside = true
            it.cancelable = true
            it.canceledOnTouchOutside = true
            it.position = DialogPosition.CENTER
            it.animationDuration = 300L
            it.dimAmount = 0.7f
            it.imitateiPhoneDialog = true
            it.gravity = Gravity.CENTER
            it.showInterpolator = LinearInterpolator()
            it.dismissInterpolator = PathInterpolator(0.05f, 0.7f, 0.1f, 1.0f)
            PathInterpolator(0.42f, 0.0f, 1.0f, 1.0f)
            it.dismissDuration = 250L
            // 宽度为屏幕宽度的 296/375
            it.width = DensityUtil.getScreenWidth() * 296 / 375
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.position = DialogPosition.CENTER
            it.gravity = Gravity.CENTER
        }
    }
    override fun initView() {
        // Any other type leaves every view at its layout default, and only the shared setup below
        // runs.
        when (type) {
            1 -> {
                binding.ivFood.isVisible = true
                AppUtils2.loadAssetImage(binding.ivFood, materialName, "material/game", 0)
                binding.privacyContainer.isVisible = false
            }
            2 -> {
                binding.llTicket.isVisible = true
                AppUtils2.loadGameIcon(binding.ivTicketStart, materialName)
                AppUtils2.loadGameIcon(binding.ivTicketEnd, description)
                binding.privacyContainer.isVisible = false
            }
            3 -> {
                binding.ivFood.isVisible = true
                AppUtils2.loadAssetImage(binding.ivFood, materialName, "material/game", 0)
                binding.privacyContainer.isVisible = true
                // 从记忆中恢复复选框状态
                binding.cbNote.isChecked = directDecoration == true
            }
            4 -> {
                binding.ivFood.isVisible = true
                AppUtils2.loadAssetImage(binding.ivFood, materialName, "material/dress", 0)
                binding.privacyContainer.isVisible = true
                // 从记忆中恢复复选框状态
                binding.cbNote.isChecked = directDecoration == true
            }
        }

        // 复选框 Drawable
        val drawableSize = DensityUtil.dp2px(44) // px大小
        AppContext.setCheckboxDrawable(binding.cbNote, drawableSize)
        // Each toggle is written to the preference immediately, even if the dialog is then closed
        // without confirming.
        binding.cbNote.setOnCheckedChangeListener { _, isChecked ->
            directDecoration = isChecked

        }

        // The price is inserted as text into the translation_a_472 string.
        binding.tvNote.text = context.getString(
            StringIds.translation_a_472,
            price.toString()
        )

        // 关闭
        binding.ivClose.bindSingleClick {
            dismiss()
        }

        // 确认
        binding.btnConfirm.bindSingleClick {
            // This reads the checkbox state directly. After any toggle it matches
            // directDecoration, because the listener writes every change through.
            onChecked?.invoke(if (binding.cbNote.isChecked) 1 else 0)
            dismiss()
        }
    }
}
