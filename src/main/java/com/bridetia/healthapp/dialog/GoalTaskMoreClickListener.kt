/*
 * Handles clicks in the goal task's more-options dialog, with the behaviour picked by option.
 * Option 0 flips the goal-of-the-day selection on the dialog's binding and runs
 * ImportanceGoalCoroutine from the dialog's lifecycle scope. Any other option opens a
 * GoalTaskDelayDialog for the dialog's goal and launches DelayedDismissCoroutine2.
 */
package com.bridetia.healthapp.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bridetia.core.network.entity.ActionInvoker
import com.bridetia.healthapp.realm.entity.GoalTask
import kotlinx.coroutines.launch

internal class GoalTaskMoreClickListener(
    private val dialog: GoalTaskMoreDialog,
    private val goalTask: GoalTask?,
    private val option: Int,
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        when (option) {
            0 -> {
                dialog.apply {
                    // The flip comes first, so the isSelected check below picks the label for the
                    // new state.
                    binding.tvGoalOfTheDay.isSelected = !binding.tvGoalOfTheDay.isSelected
                    if (binding.tvGoalOfTheDay.isSelected) {
                        com.bumptech.glide.c_2.n0("首页未完成更多_设为今日重要目标")
                    } else {
                        com.bumptech.glide.c_2.n0("首页未完成更多_取消今日重要目标")
                    }

                    com.bumptech.glide.d_2.D(lifecycleScope) {
                        // Option 0 needs a non-null goalTask; the !! throws if it is null.
                        ImportanceGoalCoroutine(this@apply, goalTask!!).invoke(this)
                    }
                }

            }

            else -> {
                com.bumptech.glide.c_2.n0("首页未完成更多_跳过")
                // The delay dialog opens only when goalTask is non-null.
                goalTask?.apply {
                    GoalTaskDelayDialog(dialog.context, dialog.goal, true,
                        ActionInvoker(dialog, 1)).show()
                }
                // This launch runs whether or not goalTask is null.
                dialog.lifecycleScope.launch {
                    DelayedDismissCoroutine2(dialog).invoke()
                }
            }
        }
    }
}
