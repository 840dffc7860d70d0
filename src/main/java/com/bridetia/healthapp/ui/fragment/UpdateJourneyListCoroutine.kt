/*
 * Refreshes the My Journeys screen from a journey list. It switches between the recycler view and
 * the empty layout, plays a pet animation in the empty footer, hands the list to the adapter and
 * posts a follow-up to the recycler view. Tracking calls and parent-activity notifications happen
 * only when fragment.status is 0.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.c_2
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.realm.entity.Journey
import com.bridetia.healthapp.ui.activity.MyJourneysActivity
import kotlinx.coroutines.CoroutineScope
import app.features.PetManager

/**
 * 更新我的旅程列表
 */
suspend fun CoroutineScope.updateJourneyListCoroutine(
  it: List<Journey>,
  fragment: MyJourneysFragment
) {
  if (it.isNotEmpty()) {
    if (fragment.status == 0) {
      c_2.o0("我的旅程")
    }
    fragment.binding.emptyLayout.visibility = View.GONE
    fragment.binding.recyclerView.visibility = View.VISIBLE
    // 通知父Activity列表有内容
    val host = fragment.activity
    if (fragment.status == 0 && host is MyJourneysActivity) {
      // Passes true when the list has items; the empty branch below passes false.
      host.setEmptyStateVisible(true)
    }
  } else {
    if (fragment.status == 0) {
      c_2.o0("我的旅程空")
    }
    fragment.binding.emptyLayout.visibility = View.VISIBLE
    fragment.binding.recyclerView.visibility = View.GONE
    fragment.binding.emptyFooter.lav.visibility = View.VISIBLE
    // Uses pet id 103 when the session returns null.
    PetManager.singletons.getPetManager().playPetAnimation(
      fragment.binding.emptyFooter.lav,
      UserSession.instance.getPetId() ?: 103,
      "my_journey_bottom.json",
      true
    )
    // 通知父Activity列表为空
    val host = fragment.activity
    if (fragment.status == 0 && host is MyJourneysActivity) {
      host.setEmptyStateVisible(false)
    }
  }
  // Runs in both branches, so an empty list also clears the adapter.
  fragment.adapter.setList(it)
  // The posted task runs on a later turn of the view's message queue, after the new list has been
  // handed to the adapter.
  fragment.binding.recyclerView.post(androidx.activity.o_2(fragment, 23))
  // 重置顶部间距
  val footerView = fragment.footerBinding.lav
  // Assumes the footer's layout params support margins. They are reassigned after the topMargin
  // change so the view picks up the change.
  val lp = footerView.layoutParams as ViewGroup.MarginLayoutParams
  lp.topMargin = 0
  footerView.layoutParams = lp
}
