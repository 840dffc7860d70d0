package adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.data.DateUtils
import app.features.formatTime
import app.features.setGoalTaskIcon
import app.support.AppUtils2
import base.BaseMultiItemAdapter
import com.bridetia.healthapp.ColorRes
import com.bridetia.healthapp.LayoutIds
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.realm.entity.GoalTask
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import util.getDisplayName

/**
 * Today's goal tasks on the home screen, by [GoalTask.itemType]: 0 a task to do, 1 a done task, 2 the "done" title,
 * 3 the done tasks folded into one row (their names listed).
 */
class GoalTaskAdapter(data: MutableList<GoalTask> = arrayListOf()) : BaseMultiItemAdapter<GoalTask>(data) {

    /** Set while the first-run guide points at the first task's complete button (the task's other buttons stay hidden). */
    var guideMode = false
        set(value) { field = value; notifyDataSetChanged() }

    val items: MutableList<GoalTask> get() = data

    /** Whether the evening offer to rescue the day's unfinished tasks is open (the home screen closes it by day). */
    var openRescueBag = false

    /** Set once today's tasks have been loaded into the list. */
    var isDataLoaded = false

    /** Set while the done tasks are shown one by one instead of folded into one row. */
    var isExpand = false

    init {
        addItemType(0, LayoutIds.item_goal_task_ongoing)
        addItemType(1, LayoutIds.item_goal_task_complete)
        addItemType(2, LayoutIds.item_goal_task_complete_title)
        addItemType(3, LayoutIds.item_goal_task_group)
        addChildClickViewIds(ViewIds.btnComplete, ViewIds.btnMore, ViewIds.btnCompleteMore, ViewIds.ivExpand, ViewIds.llGroupContent, ViewIds.content, ViewIds.mcvComplete)
    }

    fun addItem(task: GoalTask) = addData(task)

    fun removeItem(task: GoalTask) = remove(task)

    override fun convert(holder: BaseViewHolder, item: GoalTask) {
        when (holder.itemViewType) {
            0, 1 -> {
                val done = holder.itemViewType == 1
                val color = ContextCompat.getColor(context, if (done) ColorRes.color_ADAFB2 else ColorRes.color_4C4C4C)
                holder.setText(ViewIds.tvContent, item.getDisplayName(context, color))
                holder.getViewOrNull<ImageView>(ViewIds.ivIcon)?.let {
                    AppUtils2.loadMaterialIcon(it, item.iconName, 0, 6)
                    it.setGoalTaskIcon(item)
                }
                if (!done) {
                    holder.setGone(ViewIds.llGoalOfTheDay, !item.isGoalOfTheDay)
                    holder.setText(ViewIds.tvNotify, formatTime(context, item.scheduleDt?.let { DateUtils.toInstant(it) }))
                    holder.setGone(ViewIds.tvNotify, !item.is_reminder_on)
                    holder.setGone(ViewIds.btnMore, guideMode)
                }
            }
            3 -> {
                val names = item.items.filterIsInstance<GoalTask>()
                holder.setText(ViewIds.tvContent, names.size.toString())
                holder.setText(ViewIds.tvGoalNames, names.joinToString("、") { it.name })
            }
        }
    }
}
