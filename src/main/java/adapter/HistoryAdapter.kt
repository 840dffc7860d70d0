/*
 * Binds history rows of several view types to HistoryEntity items. Types 0 and 1 show a goal task
 * with its icon, display name and a status line built from spans. Type 2 is a header with a title,
 * a count and a create icon. Types 3 to 6 show a reflection and may list its answers as bullet
 * TextViews made by createTextView. Task rows and type 5 rows both go through loadGoalIcon, which
 * either sets the tracker task icon or looks up a Goal in Realm. Views are fetched with
 * getViewOrNull, so a layout that lacks a view just skips that step.
 */
package adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.data.RealmConfigs
import app.features.setDefaultGoalIcon
import app.features.setGoalTaskIcon
import app.support.AppUtils2
import base.BaseMultiItemAdapter
import checks.isAssignedGoalTrackerGoalTask
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridetia.healthapp.R
import com.bridetia.healthapp.entity.HistoryEntity
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask
import io.realm.kotlin.ext.parent
import io.realm.kotlin.ext.query
import span.IconSpan
import util.dp
import util.getCadenceText
import util.getDisplayName
import viewext.makeTextStrikethrough
import viewext.removeTextStrikethrough

/**
 * Every item must be a HistoryEntity. The view type picks which of its fields are read: goalTask
 * for types 0 and 1, reflection for types 3 to 6, and title, count and showCreate for type 2.
 */
class HistoryAdapter : BaseMultiItemAdapter<Any>() {
    // the footer also shows while the list is empty
    var isFooterEnabled: Boolean
        get() = footerWithEmptyEnable
        set(value) { footerWithEmptyEnable = value }


    /**
     * Rows are displayed only when the base class allows it and isBlocked() returns false.
     */
    override fun canDisplay() = super.canDisplay() && !isBlocked()

    override fun convert(
        holder: BaseViewHolder,
        item: Any
    ) {
        // The unchecked cast throws ClassCastException for any item that is not a HistoryEntity.
        val data = item as HistoryEntity
        when (holder.itemViewType) {
            0, 1 -> {
                // A task row with a null goalTask gets nothing set, so its views keep whatever
                // they last showed.
                data.goalTask?.let { goalTask ->
                    val tvContent = holder.getViewOrNull<TextView>(viewId = R.id.tvContent)
                    val tvStatus = holder.getViewOrNull<TextView>(viewId = R.id.tvStatus)
                    val llDesc = holder.getViewOrNull<LinearLayout>(viewId = R.id.llDesc)
                    val ivIcon = holder.getViewOrNull<ImageView>(viewId = R.id.ivIcon)
                    ivIcon?.run {
                        AppUtils2.loadMaterialIcon(
                            this,
                            goalTask.iconName,
                            0,
                            6
                        )
                    }
                    // This runs after loadMaterialIcon, so the goal decoration is applied on top
                    // of the icon just loaded.
                    loadGoalIcon(
                        ivIcon = ivIcon,
                        goalTask = goalTask
                    )

                    tvContent?.text = goalTask.getDisplayName(
                        context = adapterContext(),
                        defaultColor = ContextCompat.getColor(
                            adapterContext(),
                            R.color.color_4C4C4C
                        )
                    )
                    // The status line is assembled in order: cadence icon and text, then the
                    // persistence label, then the skipped icon and label. For example, a skipped
                    // task with a repeating cadence reads as repeat icon, cadence text, divider
                    // icon, skipped label.
                    tvStatus?.text = SpannedString(
                        SpannableStringBuilder().apply {
                            // status 3: finished, only the finished label is shown
                            if (goalTask.goalStatus == 3) {
                                append(
                                    holder.itemView.context.getString(R.string.translation_a_253)
                                )
                                // Returning here keeps the cadence, persistence and skipped parts
                                // out of a finished row.
                                return@apply
                            }
                            val cadence = goalTask.cadence
                            // A cadence of type 0 is handled the same as having no cadence.
                            if (cadence != null && cadence.type != 0) {
                                // The start offset is recorded before the placeholder spaces are
                                // appended, so the IconSpan covers exactly those five characters.
                                val start = length
                                append("     ")
                                setSpan(
                                    IconSpan(
                                        holder.itemView.context,
                                        R.drawable.ic_repeat_daily,
                                        0,
                                        4.dp
                                    ),
                                    start,
                                    length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                append(
                                    cadence.getCadenceText(
                                        context = holder.itemView.context
                                    )
                                )
                            }
                            // The persistence label appears only when there is no active cadence.
                            // For tasks assigned by the goal tracker, the flag is read from the
                            // parent Goal; for other tasks, it is read from the task itself.
                            if ((cadence == null || cadence.type == 0) && (if (goalTask.isAssignedGoalTrackerGoalTask) goalTask.parent(Goal::class).isPersistent else goalTask.isPersistent)) {
                                append(
                                    adapterContext().getString(R.string.translation_a_120)
                                )
                            }
                            // status 2: skipped
                            if (goalTask.goalStatus == 2) {
                                // This check does not return, so a skipped task's label follows
                                // any cadence or persistence text already appended.
                                val start = length
                                append("     ")
                                setSpan(
                                    IconSpan(
                                        holder.itemView.context,
                                        R.drawable.divide_goal_status,
                                        4.dp,
                                        4.dp
                                    ),
                                    start,
                                    length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                append(
                                    adapterContext().getString(R.string.translation_a_127)
                                )
                            }
                        }
                    )
                    // The description block is hidden when nothing was appended. For example,
                    // status 0 with no cadence and no persistence gives an empty string, so llDesc
                    // is hidden.
                    llDesc?.isVisible = tvStatus?.text?.isEmpty()?.not() == true
                    when (holder.itemViewType) {
                        0 -> {
                            // Both branches clear any strikethrough, so a type 0 row never shows
                            // crossed-out text. Only the colour differs, grey for finished and
                            // dark otherwise.
                            if (goalTask.goalStatus == 3) {
                                tvContent?.removeTextStrikethrough()
                                tvContent?.setTextColor(
                                    ContextCompat.getColor(
                                        adapterContext(),
                                        R.color.color_8B8B8B
                                    )
                                )
                            } else {
                                tvContent?.removeTextStrikethrough()
                                tvContent?.setTextColor(
                                    ContextCompat.getColor(
                                        adapterContext(),
                                        R.color.color_4C4C4C
                                    )
                                )
                            }
                        }

                        // Type 1 always shows greyed, crossed-out text, whatever the task's
                        // status.
                        1 -> {
                            tvContent?.run {
                                setTextColor(
                                    ContextCompat.getColor(
                                        adapterContext(),
                                        R.color.color_8B8B8B
                                    )
                                )
                                makeTextStrikethrough()
                            }
                        }

                        else -> {
                        }
                    }
                }
            }

            3 -> {
                data.reflection?.run {
                    val ivIcon = holder.getViewOrNull<ImageView>(viewId = R.id.ivIcon)
                    // The default reflection image is set first, then setDefaultGoalIcon is given
                    // no goal, and the 14dp padding on every side shrinks the image inside its
                    // frame.
                    ivIcon?.setImageResource(R.drawable.ic_defaul_reflection)
                    ivIcon?.setDefaultGoalIcon(null)
                    ivIcon?.run {
                        setPadding(
                            14.dp,
                            14.dp,
                            14.dp,
                            14.dp
                        )
                    }
                    val llContent = holder.getViewOrNull<LinearLayout>(viewId = R.id.llContent)
                    // Holders are recycled, so old answer views must be removed first. Without
                    // this, answers from a previous item would pile up under the new ones.
                    llContent?.removeAllViews()
                    // Each question adds one bullet line holding its answer, stretched to the full
                    // width and wrapping to its content height.
                    questions.forEach {
                        llContent?.addView(
                            createTextView(
                                context = holder.itemView.context,
                                text = it.answer
                            ),
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }
                }
            }

            4, 6 -> {
                data.reflection?.run {
                    val tvGoalName = holder.getViewOrNull<TextView>(viewId = R.id.tvGoalName)
                    val tvReflectionName =
                        holder.getViewOrNull<TextView>(viewId = R.id.tvReflectionName)
                    val ivIcon = holder.getViewOrNull<ImageView>(viewId = R.id.ivIcon)
                    // Only the first linked goal is used, and the goal name is hidden when no goal
                    // is linked.
                    val goal = goalLink.firstOrNull()
                    tvGoalName?.isVisible = goal != null
                    tvGoalName?.text = goal?.name
                    tvReflectionName?.text = name
                    if (name == null) {
                    }
                    ivIcon?.run {
                        AppUtils2.loadDefaultReflectionIcon(
                            this,
                            iconName
                        )
                    }
                    // This call comes after the reflection icon has been loaded, with no goal
                    // passed.
                    ivIcon?.setDefaultGoalIcon(goal = null)
                }
            }

            5 -> {
                data.reflection?.run {
                    val ivIcon = holder.getViewOrNull<ImageView>(viewId = R.id.ivIcon)
                    // Only the first linked goal task is used. Without one, a blank material icon
                    // is loaded and the default goal icon is set with no goal.
                    val goalTask =
                        goalTaskLink.firstOrNull()
                    if (goalTask != null) {
                        ivIcon?.run {
                            AppUtils2.loadMaterialIcon(
                                this,
                                goalTask.iconName,
                                0,
                                6
                            )
                        }
                        loadGoalIcon(ivIcon, goalTask)
                    } else {
                        ivIcon?.run {
                            AppUtils2.loadMaterialIcon(
                                this,
                                "",
                                0,
                                6
                            )
                        }
                        ivIcon?.setDefaultGoalIcon(null)
                    }
                    val llContent = holder.getViewOrNull<LinearLayout>(viewId = R.id.llContent)
                    llContent?.removeAllViews()
                    // When a task with a name is linked, its name is added first in bold at
                    // 14.5dp, above the answer lines that follow.
                    goalTask?.run {
                        goalTask.name?.let {
                            llContent?.addView(
                                TextView(llContent.context).apply {
                                    text = SpannedString(
                                        SpannableStringBuilder().apply {
                                            append(
                                                it,
                                                StyleSpan(Typeface.BOLD),
                                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                    )
                                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.5f)
                                    setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.color_4C4C4C
                                        )
                                    )
                                    includeFontPadding = false
                                    // Only the top padding is changed to 2dp; the other sides keep
                                    // their current values.
                                    setPadding(paddingLeft, 2.dp, paddingRight, paddingBottom)
                                }
                            )
                        }
                    }
                    questions.forEach {
                        llContent?.addView(
                            createTextView(
                                context = holder.itemView.context,
                                text = it.answer
                            ),
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }
                }
            }

            2 -> {
                holder.getViewOrNull<TextView>(viewId = R.id.tvTitle)?.text = data.title
                holder.getViewOrNull<TextView>(viewId = R.id.tvGoalCount)?.text =
                    data.count.toString()
                holder.getViewOrNull<ImageView>(viewId = R.id.ivCreate)?.isVisible =
                    data.showCreate
            }
        }
    }

    /**
     * The helpers are static so they can be called without an adapter instance.
     */
    companion object {
        /**
         * This builds one 13dp answer line with a bullet drawable on its left, placed 6dp from the
         * text, with 2dp padding above and below.
         */
        @JvmStatic
        fun createTextView(
            context: Context,
            text: String?
        ): TextView = TextView(context).apply {
            this.text = text
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_4C4C4C
                )
            )
            // setCompoundDrawables draws a drawable using its current bounds, so the bounds are
            // set to its minimum size here. Without this, the bullet would have zero size. If the
            // drawable cannot be loaded, no bullet is drawn.
            val drawable = AppUtils2.getDrawableCompat(
                this.context,
                R.drawable.shape_adafb2_circle_5
            )?.apply {
                setBounds(
                    0,
                    0,
                    minimumWidth,
                    minimumHeight
                )
            }
            setCompoundDrawables(
                drawable,
                null,
                null,
                null
            )
            compoundDrawablePadding = 6.dp
            includeFontPadding = false
            setPadding(
                paddingLeft,
                2.dp,
                paddingRight,
                2.dp
            )
        }

        /**
         * The icon is chosen by task kind. A task assigned by the goal tracker gets its own
         * goal-task icon. Any other task triggers a Realm query for a Goal whose primary_key
         * equals the task's primaryKey.
         */
        @JvmStatic
        fun loadGoalIcon(
            ivIcon: ImageView?,
            goalTask: GoalTask
        ) {
            if (goalTask.isAssignedGoalTrackerGoalTask) {
                ivIcon?.setGoalTaskIcon(
                    goalTask = goalTask
                )
            } else {
                // The query returns null when no Goal matches. In that case, no goal icon is set
                // and the image keeps what it showed before.
                RealmConfigs.getRealm()
                    .query<Goal>(
                        "primary_key == $0",
                        goalTask.primaryKey
                    )
                    .first()
                    .find()
                    ?.let {
                        ivIcon?.setDefaultGoalIcon(goal = it)
                    }
            }
        }
    }
}
