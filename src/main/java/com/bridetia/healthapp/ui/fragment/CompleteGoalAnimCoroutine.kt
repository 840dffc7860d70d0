/*
 * Plays the completion feedback for one goal row on the home list. It makes the row's complete
 * button visible, shows the top reward banner, pulses the card's scale, then springs the button
 * from zero to full size. The follow-up HomeGoalTaskAction2 is attached to the scale-Y spring, so
 * it is tied to that animation and does not run when this function returns.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.View
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.realm.entity.GoalTask
import kotlinx.coroutines.CoroutineScope
import base.BaseItemAdapter
import com.bridetia.healthapp.realm.dao.RealmDao
import app.features.animateFloatProperty
import app.features.springAnimateWithDefaults

/**
 * 目标完成动画
 */
suspend fun CoroutineScope.completeGoalAnimCoroutine(
  adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
  position: Int,
  fragment: HomeFragment,
  showCoinAnim: Boolean,
  todayCount: Int,
  view: View,
  goalTask: GoalTask
) {
  // If the row at this position is not bound, the function returns at once: nothing plays and no
  // follow-up action is attached.
  val completeBtnView = adapter.getViewByPosition(position, ViewIds.btnCompleteAnim) ?: return
  completeBtnView.visibility = View.VISIBLE

  // Skipped when the fragment has no top banner; the coin amount shown is the first-completion
  // coins from the goal rewards.
  fragment.completeTaskTopAnim?.show(
    todayCount,
    app.repository.RewardRepository.getInstance().getGoalRewards().firstCompletionCoins,
    true, showCoinAnim
  )

  // 目标卡片缩放
  view.animateFloatProperty(
    "scaleX",
    100L,
    floatArrayOf(0.25f, 0.1f, 0.25f, 1f)
  ) {}
  // Both axes use the same keyframes, dipping from 0.25 to 0.1 and back before settling at 1.
  view.animateFloatProperty(
    "scaleY",
    100L,
    floatArrayOf(0.25f, 0.1f, 0.25f, 1f)
  ) {}

  // completeBtnView Start anim
  completeBtnView.springAnimateWithDefaults(
    androidx.dynamicanimation.animation.DynamicAnimation.SCALE_X,
    0f,
    1f,
    800, 20
  )
  completeBtnView.springAnimateWithDefaults(
    androidx.dynamicanimation.animation.DynamicAnimation.SCALE_Y,
    0f,
    1f,
    800, 20,
    HomeGoalTaskAction2(fragment, goalTask, position)
  )
}
