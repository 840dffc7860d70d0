/*
 * Routes every click and result callback of the journey edit screen through one Function1 class,
 * where actionId, fixed at construction, picks the branch. Each branch casts raw to the type it
 * expects: a Goal list, a Goal, an IconEntry or a View. Branches that change goals or the icon set
 * activity.dirty and update the adapter, and most then call refreshState. Some branches pass a
 * fresh instance of this class to a dialog, so the dialog's result comes back through another
 * branch.
 */
package com.bridetia.healthapp.ui.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bridetia.healthapp.databinding.ActivityJourneyEditBinding
import com.bridetia.healthapp.dialog.JourneyMyGoalDialog
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.resource.entry.IconEntry
import app.support.AppUtils2 as ImageViews
import kotlin.Unit

class JourneyEditCallback(val activity: JourneyEditActivity, val actionId: Int) : Function1<Any, Unit> {
    override fun invoke(raw: Any) {
        // A raw value of the wrong type for the chosen branch throws ClassCastException; the bare
        // View casts only check the type.
        when (actionId) {
            // Branches 0 and 10 are identical: they swap in the whole new list, for example a
            // two-goal list replacing a five-goal one.
            0 -> {
                val copied = raw as List<Goal>
                activity.dirty = true
                activity.adapter.setList(copied)
                activity.refreshState()
            }
            1 -> {
                (raw as View)
                c_2.n0("创建旅程详情_保存")
                // Launches the same save job as the else branch in the activity's lifecycleScope;
                // only the logged event differs.
                d_2.D(activity.lifecycleScope) { journeyEditSaveJob(this, activity) }
            }
            2 -> {
                (raw as View)
                c_2.n0("创建旅程详情_添加目标")
                val intent = Intent(activity, GoalCreateActivity::class.java)
                // Marks the new goal as belonging to a journey and passes the journey's theme
                // colour so the goal can match it.
                intent.putExtra("key_is_journey", true)
                intent.putExtra("key_journey_color", activity.journey.themeColor)
                activity.startActivity(intent)
            }
            3 -> {
                val goal = raw as Goal
                activity.dirty = true
                activity.adapter.addData(goal)
                activity.refreshState()
            }
            4 -> {
                (raw as View)
                c_2.n0("创建旅程详情_添加现有目标")
                // Passes the current adapter goals and a new callback with id 10, so the goals
                // chosen in the dialog replace the adapter list through branch 10.
                JourneyMyGoalDialog(activity, 0.7f, activity.journey, activity.adapter.data as List<Goal>, JourneyEditCallback(activity, 10)).show()
            }
            // Ids 5 and 6 both open the icon dialog, and its chosen IconEntry is expected back
            // through branch 9.
            5 -> {
                (raw as View)
                activity.showIconDialog()
            }
            6 -> {
                (raw as View)
                activity.showIconDialog()
            }
            7 -> {
                (raw as View)
                c_2.n0("创建旅程详情_添加目标")
                val intent = Intent(activity, GoalCreateActivity::class.java)
                intent.putExtra("key_is_journey", true)
                intent.putExtra("key_journey_color", activity.journey.themeColor)
                // Unlike branch 2, this also sends the activity's options as an int array.
                intent.putExtra("key_journey_goal_ids", activity.options.toIntArray())
                activity.startActivity(intent)
            }
            8 -> {
                (raw as View)
                c_2.n0("创建旅程详情_添加现有目标")
                JourneyMyGoalDialog(activity, 0.7f, activity.journey, activity.adapter.data as List<Goal>, JourneyEditCallback(activity, 10)).show()
            }
            9 -> {
                val entry = raw as IconEntry
                activity.dirty = true
                // A null entry name is stored as an empty string before the icon is loaded.
                activity.journey.iconName = entry.name.orEmpty()
                val binding = activity.binding as ActivityJourneyEditBinding
                ImageViews.loadIconWithPlaceholder(binding.ivIcon, activity.journey.iconName)
            }
            10 -> {
                val copied = raw as List<Goal>
                activity.dirty = true
                activity.adapter.setList(copied)
                activity.refreshState()
            }
            11 -> {
                val goal = raw as Goal
                activity.dirty = true
                // Goals are matched by primaryKey, not by identity, so an edited copy replaces its
                // old entry. For example, with data [A(pk 1), B(pk 2)] and an incoming pk 2, index
                // 1 is replaced and activity.offsetPosition(1) is redrawn.
                val matched = activity.adapter.data.firstOrNull { (it as Goal).primaryKey == goal.primaryKey } as Goal?
                if (matched != null) {
                    val replaceIndex = activity.adapter.data.indexOf(matched)
                    if (replaceIndex != -1) {
                        // Unlike removal, replacing a goal does not call refreshState.
                        activity.adapter.data[replaceIndex] = goal
                        activity.adapter.notifyItemChanged(activity.offsetPosition(replaceIndex))
                    }
                }
            }
            12 -> {
                val goal = raw as Goal
                activity.dirty = true
                // Matching works as in branch 11; when nothing matches, nothing is removed, but
                // refreshState still runs.
                val matched = activity.adapter.data.firstOrNull { (it as Goal).primaryKey == goal.primaryKey } as Goal?
                if (matched != null) {
                    val removeIndex = activity.adapter.data.indexOf(matched)
                    if (removeIndex != -1) {
                        activity.adapter.data.removeAt(removeIndex)
                        activity.adapter.notifyItemRemoved(activity.offsetPosition(removeIndex))
                    }
                }
                activity.refreshState()
            }
            13 -> {
                (raw as View)
                androidx.work.g0_2.h0(2)
                c_2.n0("创建旅程详情_返回")
                activity.onBackPressedDispatcher.onBackPressed()
            }
            14 -> {
                (raw as View)
                activity.showPickerDialog()
            }
            else -> {
                (raw as View)
                c_2.n0("创建旅程详情_开始旅程")
                d_2.D(activity.lifecycleScope) { journeyEditSaveJob(this, activity) }
            }
        }
    }
}
