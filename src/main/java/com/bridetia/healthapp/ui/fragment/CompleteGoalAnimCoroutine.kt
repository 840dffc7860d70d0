package com.bridetia.healthapp.ui.fragment

import android.view.View
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.realm.entity.GoalTask
import kotlinx.coroutines.CoroutineScope
import base.BaseItemAdapter
import app.repository.UserDataManager
import app.features.animateFloatProperty
import app.features.springAnimateWithDefaults

/**
 * 目标完成动画
 */
suspend fun CoroutineScope.completeGoalAnimCoroutine(
  adapter: BaseItemAdapter,
  position: Int,
  fragment: HomeFragment,
  showCoinAnim: Boolean,
  todayCount: Int,
  view: View,
  goalTask: GoalTask
) {
  val completeBtnView = adapter.getItemView(position, ViewIds.btnCompleteAnim) ?: return
  completeBtnView.visibility = View.VISIBLE

  fragment.completeTaskAnim?.show(
    showCoinAnim = showCoinAnim,
    todayCount = todayCount,
    coinCount = UserDataManager.getInstance().getUser().getCoins()
  )

  // 目标卡片缩放
  animateFloatProperty(
    view,
    "scaleX",
    100L,
    floatArrayOf(0.25f, 0.1f, 0.25f, 1f),
    null
  )
  animateFloatProperty(
    view,
    "scaleY",
    100L,
    floatArrayOf(0.25f, 0.1f, 0.25f, 1f),
    null
  )

  // completeBtnView Start anim
  springAnimateWithDefaults(
    completeBtnView,
    androidx.dynamicanimation.animation.DynamicAnimation.SCALE_X,
    0f,
    1f,
    800
  )
  springAnimateWithDefaults(
    completeBtnView,
    androidx.dynamicanimation.animation.DynamicAnimation.SCALE_Y,
    0f,
    1f,
    800,
    completeAction = HomeGoalTaskAction2(fragment, goalTask, position)
  )
}
