/*
 * Bottom sheet that shows a journey's icon, name and theme colour and lists goal suggestions
 * loaded for the given ids, so the user can confirm the journey's goals. Sizes derive from
 * getDialogWidth, which returns 90% of the screen height. After a 350 ms pause the goals for
 * selectedGoalIds are loaded and appended to the adapter. The add button hands the goals list to
 * onConfirm and closes the sheet, while updateConfirmButton counts adapter entries whose isSynced
 * is true.
 */
package com.bridetia.healthapp.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import adapter.GoalAddAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import util.AppContext
import ui.onClick as setClickListener
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.DialogSugJourneyGoalBinding
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.Journey
import com.bridetia.healthapp.resource.entry.GoalEntry
import util.DensityUtil
import images.displayIcon as loadMaterialIcon
import kotlinx.coroutines.delay
import app.repository.GoalRepository
import app.wrapper2.DisplayUtils
import ui.setBackground
import ui.setGradientBackground
import app.features.setTwoColorText

class JourneyGoalSuggestDialog(
    private val context: Context,
    height: Float = 0.7f,
    val journey: Journey,
    private val selectedGoalIds: List<Int>,
    goals: MutableList<Goal>,
    val onConfirm: ((goals: List<Goal>) -> Unit)? = null,
) : PeekHeightBottomSheetDialog(context, height) {

    lateinit var binding: DialogSugJourneyGoalBinding

    /**
     * Copies the caller's list into a new ArrayList, so adding to or removing from this one leaves
     * the passed list unchanged.
     */
    val goals = arrayListOf<Goal>().also { it.addAll(goals) }
    val adapter by lazy { GoalAddAdapter(journey.themeColor) }
    val selectedGoals = arrayListOf<GoalEntry>()

    override fun createContainer(inflater: LayoutInflater): ViewGroup {
        binding = DialogSugJourneyGoalBinding.inflate(inflater)
        return binding.root as ViewGroup
    }

    override fun getConfig() = DialogConfig().apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = getDialogWidth()

        transparentWindow = true

        cancelButtonBackground = ResourcesCompat.getColor(AppContext.get().resources, R.color.color_FFFFFF, null)
    }

    override fun onShown() {
        c_2.o0("建议旅程目标想法")
        // Posted so it runs after the root is laid out; the list height is the sheet size minus
        // 198 dp, e.g. 1800 px minus 594 px at density 3 gives 1206 px.
        binding.root.post {
            val layoutParams = binding.recyclerView.layoutParams as FrameLayout.LayoutParams?
            if (layoutParams != null) {
                layoutParams.height = (getDialogWidth() - DensityUtil.dp(198))
                binding.recyclerView.layoutParams = layoutParams
            }
        }
        binding.ivClose.setClickListener { dismiss() }
        binding.bgView.setGradientBackground(
            width = getDialogWidth() - DensityUtil.dp(26),
            color = journey.themeColor,
            alpha = 0.8f,
            topRadius = 9
        )
        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(com.belberen.billing.repository.MultiListener(this, 9))
        binding.ivIcon.loadMaterialIcon(journey.iconName)
        binding.ivIcon.setBackground(
            width = DensityUtil.dp(80),
            height = DensityUtil.dp(80),
            color = journey.themeColor,
            useGradient = true,
            angle = 0f,
            strokeColor = "#FFFFFF",
            strokeWidth = DensityUtil.dpToPx(2f),
        )
        binding.tvTitle.text = journey.name
        // Passes goals, not the adapter's synced entries, to onConfirm; a null callback still
        // dismisses.
        binding.btnAdd.setClickListener { onConfirm?.invoke(goals); dismiss() }
        d_2.D(lifecycleScope) {
            delay(350L)
            val goalList = GoalRepository.loadGoals(selectedGoalIds)
            d_2.E(this) {
                // Appends rather than replaces, so entries already in the adapter stay.
                adapter.data.addAll(goalList)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /** The goals the journey gets (its own and the ideas added). */
    val selectList: MutableList<Any> get() = goals as MutableList<Any>

    fun updateList() = updateConfirmButton()

    fun updateConfirmButton() {
        // Every adapter item must be a GoalEntry or the cast throws; three synced entries enable
        // the button and put 3 in its label, zero disables it.
        val selected = adapter.data.filter { (it as GoalEntry).isSynced }
        binding.btnAdd.isEnabled = selected.isNotEmpty()
        binding.btnAdd.setTwoColorText(
            context.getString(R.string.translation_a_347),
            selected.size.toString()
        )
    }

    private fun getDialogWidth(): Int {
        val wm = window?.windowManager
        // Uses the window's screen size when the window exists, else DensityUtil's screen height;
        // e.g. 2000 px gives 1800 after truncation to Int.
        val height = wm?.let { DisplayUtils.getScreenSize(it) }?.second ?: DensityUtil.getScreenHeight()
        return (height * 0.9f).toInt()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
