/*
 * Shows one Goal in a centered, dimmed, cancelable bottom-sheet dialog built from its own view
 * binding. Taps on the close image, the recover row and the delete row go to
 * GoalCompleteClickHandler with codes 0, 1 and 2. The goal's archived flag is read once, when the
 * dialog is built, and archiveGoal reads that copy later.
 */
package com.bridetia.healthapp.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog
import com.bridetia.healthapp.databinding.DialogMyGoalArchiveBinding
import com.bridetia.healthapp.realm.entity.Goal
import pd.setOnClick

class GoalArchiveDialog(
    context: Context,
    val goal: Goal,
    val callback: ((Goal, Boolean) -> Any?)? = null
) : PeekHeightBottomSheetDialog(context) {

    /**
     * Snapshot taken at construction, so changing goal.archived afterwards does not change this
     * value.
     */
    val archived = goal.archived

    /**
     * Set only in createContainer; onShown reads it, so reading it before the container is created
     * throws.
     */
    lateinit var binding: DialogMyGoalArchiveBinding

    override fun createContainer(inflater: LayoutInflater): ViewGroup {
        binding = DialogMyGoalArchiveBinding.inflate(inflater)
        return binding.root as ViewGroup
    }

    override fun getConfig(): DialogConfig {
        return DialogConfig().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isCancelableTouchOutside = true
            isCancelable = true
            isDimBehind = true
            position = DialogPosition.CENTER
            duration = 300L
            alpha = 0.7f
            animated = true
            gravity = Gravity.CENTER
            interpolator = LinearInterpolator()
            enterInterpolator = PathInterpolator(0.05f, 0.7f, 0.1f, 1.0f)
            PathInterpolator(0.42f, 0.0f, 1.0f, 1.0f)
            exitDuration = 250L
            autoDismissOnOutsideTouch = true
        }
    }

    override fun onShown() {

        // The integer selects the handler's branch; archiveGoal builds the same handler class with
        // 4 for its realm write.
        binding.closeImage.setOnClick(GoalCompleteClickHandler(this, 0))

        binding.recoverLayout.setOnClick(GoalCompleteClickHandler(this, 1))

        binding.deleteLayout.setOnClick(GoalCompleteClickHandler(this, 2))

    }
}
