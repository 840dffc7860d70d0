/*
 * A bottom-sheet dialog that lists every stored Food in a FoodAdapter. createContainer inflates
 * the binding, and onShown relies on that binding being set. getConfig sizes the sheet to 80% of
 * the screen height and sets its animations. onShown wires the close and bottom buttons and sets
 * the empty-state text. It then collects a Realm query flow sorted by "sort", and each new result
 * goes through SelectFoodUpdateLambda, the same path saveFoods uses.
 */
package com.bridetia.healthapp.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import adapter.FoodAdapter
import app.data.RealmConfigs
import app.wrapper2.DisplayUtils
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog
import com.bridetia.healthapp.ColorRes
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.DialogSelectFoodBinding
import com.bridetia.healthapp.realm.dao.RealmDao
import com.bridetia.healthapp.realm.entity.Food
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import util.DensityUtil
import ui.onClick
import util.AppContext

class SelectFoodDialog(
    context: Context,
    peekHeightRatio: Float = 0.7F,
    val startIndex: Int,
    val endIndex: Int,
    val onFoodSelected: ((Int, Int, Food?) -> Any?)? = null,
    val onDismiss: (() -> Unit)? = null,
) : PeekHeightBottomSheetDialog(context, peekHeightRatio) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Keeps the constructor context for the string lookups in onShown.
     */
    val mContext: Context = context

    /**
     * Assigned in createContainer; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogSelectFoodBinding
    /**
     * Created on first access, so the same adapter instance is reused on every access.
     */
    val adapter by lazy { FoodAdapter() }

    override fun createContainer(inflater: LayoutInflater): ViewGroup {
        binding = DialogSelectFoodBinding.inflate(inflater)
        return binding.container
    }

    override fun getConfig(): DialogConfig {
        val config = DialogConfig().apply {
            // -1 and -2 are ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT. The run block
            // below replaces this height.
            width = -1
            height = -2

            cancelable = true
            canceledOnTouchOutside = true
            draggable = true
            position = DialogPosition.CENTER
            enterDuration = 300
            dimAmount = 0.7F
            fullscreen = true
            gravity = Gravity.CENTER
        }
        // 取不到窗口时退回到屏幕高度
        val screenHeight = window?.windowManager?.let { DisplayUtils.getScreenSize(it).second }
            ?: DensityUtil.getScreenHeight()
        // For example, a 2400 px screen gives a 1920 px dialog; toInt truncates any fraction.
        val dialogHeight = (screenHeight * 0.8F).toInt()
        config.run {
            width = -1
            height = dialogHeight
            dismissOnBack = true
            ContextCompat.getColor(AppContext.get(), ColorRes.color_FFFFFF)
            // 进出场动画
            val easeOutQuad = LinearInterpolator()
            val easeInOutExpo = PathInterpolator(0.05f, 0.7f, 0.1f, 1f)
            val easeInQuart = PathInterpolator(0.42f, 0f, 1f, 1f)
            // Entry uses a linear curve over 300 ms, and exit uses the path curve over 250 ms.
            enterInterpolator = easeOutQuad
            exitInterpolator = easeInOutExpo
            exitDuration = 250
        }
        return config
    }

    /** Shows the foods copied out of the realm. */
    suspend fun saveFoods(foods: List<Food>) = coroutineScope { SelectFoodUpdateLambda(foods, this@SelectFoodDialog)(this) }

    override fun onShown() {
        binding.ivClose.onClick { dismiss() }
        binding.recyclerView.adapter = adapter
        // The empty-state text is two translated strings joined by a newline.
        val builder = SpannableStringBuilder()
        builder.append(mContext.getString(StringIds.translation_a_474)).append("\n")
        builder.append(mContext.getString(StringIds.translation_a_475))
        binding.tvEmpty.text = SpannedString(builder)
        binding.layoutBtn.btn.text = mContext.getString(StringIds.translation_a_476)

        adapter.itemListener = com.belberen.billing.repository.MultiListener(this, 7)

        binding.layoutBtn.btn.onClick {
            dismiss()
        }

        com.bumptech.glide.d_2.D(lifecycleScope) {
            val scope = this
            // TRUEPREDICATE matches every Food. asFlow emits again whenever the results change.
            RealmConfigs.getRealm().query(Food::class, "TRUEPREDICATE")
                .sort("sort", Sort.ASCENDING).asFlow().collectLatest {
                    com.bumptech.glide.d_2.E(scope) { SelectFoodUpdateLambda(it.list, this@SelectFoodDialog)(this) }
                }
        }

    }
}
