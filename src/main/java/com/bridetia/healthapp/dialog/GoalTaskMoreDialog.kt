/*
 * Shows a centred dialog about one goal and today's task for it, and passes its button taps to
 * outside handlers. createContainer inflates the layout and stores the binding, which onShown and
 * updateTaskState then use, so it must run before either. onShown finds the goal's first journey
 * and the task dated today, fills the views from them, and wires each button to a listener given
 * this dialog and an index. updateTaskState refreshes the goal-of-the-day label and goal text and
 * is called once from onShown.
 */
package com.bridetia.healthapp.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import util.AppContext
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.DialogGoalTaskMoreBinding
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask
import com.bridetia.healthapp.realm.entity.Journey
import app.support.AppUtils2.loadIconWithPlaceholder as loadMaterialIcon
import kotlinx.datetime.toInstant
import realmutil.toRealmInstant
import datetime.DateTime
import datetime.TimeZoneId
import datetime.TimeZoneProvider
import ui.onClick
import app.features.setGoalIconXLarge
import app.features.setRingImage
import java.time.Clock
import tasks.isCounter
import util.goalRepeatText
import util.getDisplayName as goalText
import utils.toPx

class GoalTaskMoreDialog(
    private val context: Context,
    val goal: Goal,
    private val onConfirmed: (()-> Any?)? = null,
    private val onCancelled: (()-> Any?)? = null,
) : PeekHeightBottomSheetDialog(hostContext = context) {
    /**
     * Set only in createContainer; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogGoalTaskMoreBinding

    // the names the menu handler reads: edit first, done second
    @JvmField val onEditClick = onConfirmed
    @JvmField val onDoneClick = onCancelled

    fun close() = dismiss()

    override fun createContainer(inflater: LayoutInflater): ViewGroup {
        binding = DialogGoalTaskMoreBinding.inflate(inflater)
        return binding.root as ViewGroup
    }

    /**
     * Full width, height wrapping the content, with a 0.7 alpha mask that opens over 300 ms and
     * closes over 250 ms. The interpolators are assigned twice, and since apply runs in order, the
     * later values are the ones kept.
     */
    override fun getConfig(): DialogConfig {
        return DialogConfig().apply {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.WRAP_CONTENT
            maskOpenEnable = true
            maskCloseEnable = true
            maskCancelable = true
            position = DialogPosition.CENTER
            duration = 300
            maskAlpha = 0.7f
            anim = true
            gravity = Gravity.CENTER
            maskInterpolator = LinearInterpolator()
            openInterpolator = PathInterpolator(0.050f, 0.700f, 0.100f, 1.000f)
            closeInterpolator = PathInterpolator(0.420f, 0.000f, 1.000f, 1.000f)
            closeDuration = 250
            cancelable = true
            maskInterpolator = PathInterpolator(0.420f, 0.000f, 0.580f, 1.000f)
            closeInterpolator = PathInterpolator(0.420f, 0.000f, 0.580f, 1.000f)
            openInterpolator = PathInterpolator(0.200f, 0.000f, 0.000f, 1.000f)
            maskColor = ResourcesCompat.getColor(AppContext.get().resources, R.color.color_FFFFFF, null)
        }
    }

    override fun onShown() {
        com.bumptech.glide.c_2.n0("首页未完成更多")

        binding.ivClose.onClick {
            dismiss()
        }

        // TRUEPREDICATE matches every linked journey, so this takes the first one, or null when
        // there is none, which hides tvJourney.
        val journey = goal.journey.query("TRUEPREDICATE").first().find() as Journey?

        binding.tvJourney.visibility = if (journey != null) View.VISIBLE else View.GONE
        binding.tvJourney.text = journey?.name

        loadMaterialIcon(binding.ivIcon, goal.iconName)
        binding.tvRepeatText.text = goalRepeatText(context, goal)


        // Passes the current UTC instant, the current time zone and three zeros to b_2.e, then
        // reads the result as a UTC instant; that instant is the key matched against each task's
        // dt.
        val today = androidx.activity.b_2.e(DateTime(Clock.systemUTC().instant()), TimeZoneProvider.current(), 0, 0, 0)
            .toInstant(TimeZoneId.UTC)
        // Null when no task has exactly that dt; the icon and ring set-up below is then skipped,
        // and updateTaskState falls back to goal.name.
        val task = com.bumptech.glide.d_2.L(goal.tasks, "dt == \$0", today.toRealmInstant())
            .first().find() as GoalTask?

        journey?.let { binding.effectView.setBackgroundColor(Color.parseColor(it.themeColor)) }

        task?.let {

            // Counter tasks give the icon the Goal that g0_2.g0 returns for the task; other tasks
            // pass null.
            if(it.isCounter){
                binding.ivIcon.setGoalIconXLarge(androidx.work.g0_2.g0(it, Goal::class) as Goal?)
            }else{
                binding.ivIcon.setGoalIconXLarge(null)
            }

            //按任务类型选择完成图标
            val completeIconType = when {
                // A reflection outranks a counter, so a task that has both gets type 2.
                it.reflectionEntity != null -> 2
                it.counter != null -> 1
                else -> 0
            }
            // Used when the goal has no journey.
            val color = journey?.themeColor ?: "#13BEFB"
            // Both ring sizes are 35 passed through toPx, drawn in white plus the journey's theme
            // colour.
            binding.ivCompleteIcon.setRingImage(35.toPx(), 35.toPx(), completeIconType, "#FFFFFF",color)
        }
        // With no task for today the flag is false.
        updateTaskState(task?.isGoalOfTheDay == true,task)
        binding.tvGoalOfTheDay.onClick {
            // Index 0 goes to the task listener; skip uses index 1. Edit, delay and complete use
            // the menu handler with 1, 2 and 3, and every listener also receives this dialog.
            GoalTaskMoreClickListener(this, task, 0).invoke(it)
        }


        binding.btnEdit.onClick {
            com.bumptech.glide.c_2.n0("编辑目标")
            HomeUnfinishedMenuHandler(this, 1).invoke(it)
        }

        binding.btnSkip.onClick {
            com.bumptech.glide.c_2.n0("跳过")
            GoalTaskMoreClickListener(this, task, 1).invoke(it)
        }

        binding.btnDelay.onClick {
            com.bumptech.glide.c_2.n0("延误目标")
            HomeUnfinishedMenuHandler(this, 2).invoke(it)
        }

        binding.btnComplete.onClick {
            com.bumptech.glide.c_2.n0("立即完成")
            HomeUnfinishedMenuHandler(this, 3).invoke(it)
        }

    }

    /**
     * The selected state and the label both follow goalOfTheDay. The goal text comes from the task
     * when there is one, else from the goal's name, and the repeat text is recomputed from goal.
     */
    fun updateTaskState(goalOfTheDay: Boolean, task: GoalTask?){
        binding.tvGoalOfTheDay.isSelected = goalOfTheDay
        binding.tvGoalOfTheDay.text = context.getString(if(goalOfTheDay) R.string.translation_a_66 else R.string.translation_a_73)
        binding.tvGoal.text = if(task != null) task.goalText(context, ContextCompat.getColor(context, R.color.color_4C4C4C)) else goal.name
        binding.tvRepeatText.text = goalRepeatText(context, goal)
    }

}
