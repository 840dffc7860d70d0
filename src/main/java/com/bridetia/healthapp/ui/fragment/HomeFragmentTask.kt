/*
 * Runs one of two home-screen jobs chosen by taskType. Type 0 leaves guide mode and aims the
 * goal-check guide at the first goal's complete button. Any other value re-applies the current
 * user's scene to the fragment.
 */
package com.bridetia.healthapp.ui.fragment

import app.view.doAfterLayout
import com.bridetia.core.component.dialog.ActionDispatchFunction
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.databinding.FragmentHomeBinding
import com.bridetia.healthapp.realm.dao.RealmDao
import com.bridetia.healthapp.ui.activity.HomeActivity

/**
 * 首页任务：0 为引导打卡，其余为刷新用户信息。
 */
class HomeFragmentTask(
    val fragment: HomeFragment,
    val taskType: Int
) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                if (fragment.goalTaskAdapter.guideMode) fragment.goalTaskAdapter.guideMode = false
                // The cast fails if the fragment is not hosted by HomeActivity. The button is only
                // targeted when guideState is false and the adapter holds items. Action 21 is
                // dispatched after that button's layout.
                if ((fragment.activity as HomeActivity).guideState == false) {
                    if (fragment.goalTaskAdapter.data.size > 0) {
                        (fragment.binding as FragmentHomeBinding).appBar.setExpanded(true)
                        val view = fragment.goalTaskAdapter.getViewByPosition(0, ViewIds.btnComplete)
                        com.bumptech.glide.c_2.o0("引导目标打卡")
                        view?.doAfterLayout(ActionDispatchFunction(fragment, 21, view))
                    }
                }
            }
            else -> {
                // When there is no current user, nothing is applied.
                val user = RealmDao.getCurrentUser()
                user?.let {
                    fragment.applySceneUser(it, true)
                }
            }
        }

    }
}
