/*
 * Fills JourneyEditActivity's views from its journey and the loaded goals: visibility of the goal
 * button, effect colour, icon, title, the goal list and the avatar size. It ends with
 * refreshState, which runs after the adapter, headers and optional picker dialog have been set up.
 */
package com.bridetia.healthapp.ui.activity

import android.view.View
import com.bridetia.healthapp.realm.entity.Goal
import util.DensityUtil
import kotlinx.coroutines.CoroutineScope
import app.support.AppUtils2

/**
 * 刷新行程编辑页：回填背景色、图标和标题，载入目标列表并刷新状态。
 */
internal class JourneyEditRefreshContinuation(
    private val activity: JourneyEditActivity,
    private val goalData: List<Goal>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val def = JourneyEditActivity.defaultValue
        activity.binding.rootView.post(androidx.activity.o_2(activity, 14))
        // The goal button shows only when options is non-empty.
        activity.binding.btnGoal.visibility = if (activity.options.size > 0) View.VISIBLE else View.GONE
        activity.binding.effectLayout.bgColor = activity.journey.themeColor
        activity.binding.effectLayout.bezierView.shadowAlpha = 0.9f

        AppUtils2.loadIconWithPlaceholder(
            activity.binding.ivIcon,
            activity.journey.icon
        )

        // 标题回填到对应的头部视图
        if (activity.isCustom()) {
            activity.customHeader.editText.setText(activity.journey.title)
        } else {
            activity.sugHeader.titleText.setText(activity.journey.title)
        }

        // setList replaces the adapter's goals with goalData.
        activity.adapter.setList(goalData)
        // The 80 dp are converted to pixels, for example 240 px at density 3.
        activity.updateAvatarSize(DensityUtil.dpToPx(80))

        // The picker dialog opens only for an editable journey, and before refreshState runs.
        if (activity.isEditable()) {
            activity.showPickerDialog()
        }

        activity.refreshState()
    }
}
