/*
 * Routes callbacks from many screens through one object: a host object is stored as target
 * together with an integer mode, and most callbacks switch on mode and cast target to the screen
 * or dialog that mode belongs to before working on its adapter, binding or fields. The callbacks
 * cover link taps, row and child-view taps in list adapters, nested scroll changes, icon tabs, a
 * splash check, calendar changes, window insets and a billing result handler in h. Where a when
 * has an else branch, every unlisted mode falls there, and a mode that does not match target's
 * real type fails with ClassCastException on first use. All mutable state belongs to the targets;
 * this class holds only target and mode.
 */
package com.belberen.billing.repository

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import anim.GroupItemAnimator
import com.google.android.material.tabs.TabLayout
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.ActivityDressUpShopDetailBinding
import com.bridetia.healthapp.databinding.ActivityGoalEditBinding
import com.bridetia.healthapp.databinding.ActivityHomeBinding
import com.bridetia.healthapp.databinding.ActivityLanguageBinding
import com.bridetia.healthapp.databinding.ActivityModifyNicknameBinding
import com.bridetia.healthapp.databinding.ActivityRoomEditBinding
import com.bridetia.healthapp.databinding.ActivitySettingBinding
import com.bridetia.healthapp.databinding.FragmentHomeBinding
import com.bridetia.healthapp.databinding.FragmentLoginByEmailBinding
import com.bridetia.healthapp.databinding.ItemIconCategoryBinding
import com.bridetia.healthapp.dialog.CollectionDetailDialog
import com.bridetia.healthapp.dialog.GoalArchiveDialog
import com.bridetia.healthapp.dialog.GoalDateDialog
import com.bridetia.healthapp.dialog.GoalMoreDialog
import com.bridetia.healthapp.dialog.GoalTaskCompletedMoreDialog
import com.bridetia.healthapp.dialog.GoalTaskMoreDialog
import com.bridetia.healthapp.dialog.GoalTaskReflectionDialog
import com.bridetia.healthapp.dialog.IconSelectDialog
import com.bridetia.healthapp.dialog.JourneyGoalSuggestDialog
import com.bridetia.healthapp.dialog.JourneyMyGoalDialog
import com.bridetia.healthapp.dialog.JourneyThemeColorDialog
import com.bridetia.healthapp.dialog.MyGoalArchiveDialog
import com.bridetia.healthapp.dialog.MyGoalMoreDialog
import com.bridetia.healthapp.dialog.ReflectionSelectDialog
import com.bridetia.healthapp.dialog.SaveGoalCoroutine
import com.bridetia.healthapp.dialog.SelectFoodDialog
import com.bridetia.healthapp.dialog.SelectTicketDialog
import com.bridetia.healthapp.entity.JourneyDetailEntity
import com.bridetia.healthapp.entity.JourneyThemeColorEntity
import com.bridetia.healthapp.entity.ShowTextEntity
import com.bridetia.healthapp.manager.TrackManager
import com.bridetia.healthapp.realm.entity.Food
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.dao.isSaved
import com.bridetia.healthapp.realm.entity.GoalTask
import com.bridetia.healthapp.realm.entity.Ticket
import com.bridetia.healthapp.resource.entry.CollectionEntry
import com.bridetia.healthapp.resource.entry.FurnitureEntry
import com.bridetia.healthapp.resource.entry.GoalEntry
import com.bridetia.healthapp.resource.entry.IconCategoryEntry
import com.bridetia.healthapp.resource.entry.JourneyEntry
import com.bridetia.healthapp.resource.entry.OutfitsEntry
import com.bridetia.healthapp.resource.entry.ReflectionCategoryEntry
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import com.bridetia.healthapp.ui.activity.GoalEditActivity
import com.bridetia.healthapp.ui.activity.HomeActivity
import com.bridetia.healthapp.ui.activity.JourneyDescActivity
import com.bridetia.healthapp.ui.activity.JourneyEditActivity
import com.bridetia.healthapp.ui.activity.JourneyEditConfirmAction
import com.bridetia.healthapp.ui.activity.LanguageActivity
import com.bridetia.healthapp.ui.activity.MyJourneyDetailActivity
import com.bridetia.healthapp.ui.activity.NicknameActivity
import com.bridetia.healthapp.ui.activity.ReflectionActivity
import com.bridetia.healthapp.ui.activity.ReflectionGoalActivity
import com.bridetia.healthapp.ui.activity.ReflectionIntroActivity
import com.bridetia.healthapp.ui.activity.ReflectionMoreActivity
import com.bridetia.healthapp.ui.activity.ReflectionStepActivity
import com.bridetia.healthapp.ui.activity.RoomEditActivity
import com.bridetia.healthapp.ui.activity.ScenarioDetailActivity
import com.bridetia.healthapp.ui.activity.SettingActivity
import com.bridetia.healthapp.ui.activity.ShopFurnitureDetailActivity
import com.bridetia.healthapp.ui.activity.ShopOutfitDetailActivity
import com.bridetia.healthapp.ui.activity.SplashActivity
import com.bridetia.healthapp.ui.activity.SuggestionJourneyActivity
import com.bridetia.healthapp.ui.activity.VipActivity
import com.bridetia.healthapp.ui.activity.VipActivityListener
import com.bridetia.healthapp.ui.activity.WelcomeActivity
import com.bridetia.healthapp.ui.fragment.completeGoalCoroutine
import com.bridetia.healthapp.ui.fragment.GoalSuggestedFragment
import com.bridetia.healthapp.ui.fragment.HomeFragment
import com.bridetia.healthapp.ui.fragment.HomeGoalTaskAction
import com.bridetia.healthapp.ui.fragment.IconFragment
import com.bridetia.healthapp.ui.fragment.LoginByEmailFragment
import com.bridetia.healthapp.ui.fragment.LoginMainFragment
import com.bridetia.healthapp.ui.fragment.OpenGoalEditAction
import com.bridetia.healthapp.ui.fragment.HomeGoalTaskAction2 as SkipGoalTaskAction
import java.time.LocalDate
import java.time.Month
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import billingstate.BillingStateHolder
import billingstatus.BillingStatus
import com.android.billingclient.api.Purchase
import com.belberen.billing.utils.BillingManager
import util.AppUtils
import util.DensityUtil as DimenUtils
import app.features.OutfitManager as DressUpUtils
import sorting.SortComparator as GoalTaskComparator
import math.MathUtils
import checks.ContextChecks as ModelExt
import launcher.ActivityLauncher as VipLauncher

/**
 * One listener serving many screens; [mode] selects the screen that [target] belongs to.
 */
class MultiListener(
    val target: Any,
    val mode: Int
) : ga.a_2, x4.b_2, ua.b_2, x4.a_2, t0.i_2, OnApplyWindowInsetsListener, l0.e_2, na.a_2 {

    /**
     * Secondary constructor for the welcome screen; it stores the activity as target with mode 24,
     * which is the only mode that method a checks explicitly, and it does not keep the TextView.
     */
    constructor(view: TextView, activity: WelcomeActivity) : this(activity, 24)

    /**
     * Handles a tapped link with its display text. Mode 24 hands a label made of a fixed prefix
     * plus text to c_2.n0 and opens link from the WelcomeActivity target; every other mode is
     * treated as the login main screen.
     */
    override fun a(text: String, link: String) {
        when (mode) {
            24 -> {
                com.bumptech.glide.c_2.n0("选择小猫_" + text)
                AppUtils.openLink(target as WelcomeActivity, link)
            }
            else -> {
                // A fragment's activity is null while the fragment is detached, so in that state
                // the tap is dropped without opening anything.
                val activity = (target as LoginMainFragment).activity
                if (activity != null) {
                    AppUtils.openLink(activity, link)
                }
            }
        }
    }

    /**
     * Handles a tap on a list row. In every branch position indexes adapter.data directly, with no
     * header offset, so it must be a data index; the default branch covers every mode not listed
     * and expects an IconFragment target.
     */
    override fun b(view: View, position: Int) {
        when (mode) {
            2 -> {
                val dialog = target as GoalTaskReflectionDialog
                val entry = dialog.adapter.data[position] as ReflectionEntry
                val task = dialog.task
                // Nothing happens unless the task passes ModelExt.isValid and the dialog's host
                // context is an Activity; if either check fails, the dialog stays open and no
                // screen starts.
                if (ModelExt.isValid(task)) {
                    val context = dialog.hostContext
                    if (context is Activity) {
                        // The reflection goal screen gets the entry text as rendered by c_2.z, the
                        // dialog's date, the task's hex primary key and the dialog's label as
                        // trigger source; the dialog closes only after startActivity.
                        val intent = Intent(context, ReflectionGoalActivity::class.java)
                        intent.putExtra("key_reflection_desc", com.bumptech.glide.c_2.z(entry, context))
                        intent.putExtra("local_date", dialog.date)
                        intent.putExtra("object_id", task.primaryKey.toHexString())
                        intent.putExtra("key_trigger_source", dialog.label)
                        context.startActivity(intent)
                        dialog.dismissImmediately()
                    }
                }
            }
            // Keeps a single selected theme color. The previously selected entry is cleared and
            // refreshed first, then the tapped one is set; for example, with color 2 selected and
            // color 4 tapped, rows 2 and 4 both rebind with payload 1.
            5 -> {
                val dialog = target as JourneyThemeColorDialog
                val entity = dialog.adapter.data[position] as JourneyThemeColorEntity
                val selected = dialog.adapter.data.firstOrNull {
                    (it as JourneyThemeColorEntity).selected
                } as JourneyThemeColorEntity?
                if (selected != null) {
                    // indexOf guards against the selected entry no longer being in data;
                    // re-tapping the selected color clears and sets the same row, so it stays
                    // selected.
                    val indexOf = dialog.adapter.data.indexOf(selected)
                    if (indexOf != -1) {
                        selected.selected = false
                        dialog.adapter.notifyItemChanged(indexOf, 1)
                    }
                }
                entity.selected = true
                dialog.adapter.notifyItemChanged(position, 1)
                // The listener fires on every tap, including repeats of the current color, and is
                // skipped when unset.
                dialog.selectListener?.invoke(entity.colorStr)
            }
            6 -> {
                val dialog = target as ReflectionSelectDialog
                // VIP entries close the dialog immediately, set the tracking source and open the
                // VIP screen from the host context; others close with dismiss and hand the raw
                // data item to selectCallback.
                if (AppUtils.needsVip((dialog.adapter.data[position] as ReflectionEntry).vip)) {
                    dialog.dismissImmediately()
                    TrackManager.instance.trackInfo().source = "功能_目标编辑_关联反思"
                    VipLauncher.start(VipActivity.Companion, dialog.hostContext)
                } else {
                    dialog.dismiss()
                    dialog.selectCallback?.invoke(dialog.adapter.data[position])
                }
            }
            // Acts as a toggle that allows at most one food with isCommon set. Tapping an unset
            // food clears the one that was set; tapping the set food unsets it, leaving none
            // selected.
            7 -> {
                val dialog = target as SelectFoodDialog
                val food = dialog.adapter.data[position] as Food
                if (!food.isCommon) {
                    val selected = dialog.adapter.data.firstOrNull { (it as Food).isCommon } as Food?
                    if (selected != null) {
                        selected.isCommon = false
                        val indexOf = dialog.adapter.data.indexOf(selected)
                        if (indexOf >= 0) {
                            dialog.adapter.notifyItemChanged(indexOf)
                        }
                    }
                }
                // After the flip, isCommon decides the callback: a newly set food is passed along,
                // and an unset one yields null. For example, tapping the already chosen food calls
                // onFoodSelected(startIndex, endIndex, null) and closes the dialog.
                food.isCommon = !food.isCommon
                val foodPosition = dialog.endIndex
                val foodTemp = dialog.startIndex
                val callback = dialog.onFoodSelected
                if (food.isCommon) {
                    callback?.invoke(foodTemp, foodPosition, food)
                } else {
                    callback?.invoke(foodTemp, foodPosition, null)
                }
                dialog.adapter.notifyItemChanged(position)
                dialog.dismiss()
            }
            // Same single-choice toggle as the food picker, applied to Ticket.isCommon; the
            // callback receives the dialog's ticket value and the chosen ticket, or null when the
            // tap unset it.
            8 -> {
                val dialog = target as SelectTicketDialog
                val ticket = dialog.adapter.data[position] as Ticket
                if (!ticket.isCommon) {
                    val selected = dialog.adapter.data.firstOrNull { (it as Ticket).isCommon } as Ticket?
                    if (selected != null) {
                        selected.isCommon = false
                        val indexOf = dialog.adapter.data.indexOf(selected)
                        if (indexOf >= 0) {
                            dialog.adapter.notifyItemChanged(indexOf)
                        }
                    }
                }
                ticket.isCommon = !ticket.isCommon
                val date = dialog.ticket
                val callback = dialog.onConfirm
                if (ticket.isCommon) {
                    callback?.invoke(date, ticket)
                } else {
                    callback?.invoke(date, null)
                }
                dialog.adapter.notifyItemChanged(position)
                dialog.dismiss()
            }
            // Only rows whose entity has a goal and itemType 0 react; goal.itemType then picks the
            // action: 0 opens the goal editor in journey mode, 1 the archive dialog, 2 the more
            // dialog, and any other value does nothing.
            14 -> {
                val activity = target as MyJourneyDetailActivity
                val entity = activity.adapter.data[position] as JourneyDetailEntity
                val goal = entity.goal
                if (goal != null) {
                    com.bumptech.glide.c_2.n0("旅程详情_目标卡片")
                    if (entity.itemType == 0) {
                        when (goal.itemType) {
                            0 -> {
                                val intent = Intent(activity, GoalEditActivity::class.java)
                                intent.putExtra("object_id", goal.primaryKey.toHexString())
                                intent.putExtra("key_journey_goal_have", true)
                                intent.putExtra("key_is_journey", true)
                                intent.putExtra("key_journey_detail_in", true)
                                activity.startActivity(intent)
                            }
                            1 -> MyGoalArchiveDialog(activity, goal).show()
                            2 -> MyGoalMoreDialog(activity, goal).show()
                        }
                    }
                }
            }
            18 -> {
                val activity = target as ScenarioDetailActivity
                val entry = activity.adapter.data[position] as CollectionEntry
                // An entry counts as owned when its id appears in collectedIds; the result is
                // written into entry.isValid on every tap, and only owned entries open the detail
                // dialog.
                val owned = activity.collectedIds.firstOrNull { it == entry.id } != null
                entry.isValid = owned
                if (owned) {
                    CollectionDetailDialog(activity, entry).show()
                }
            }
            // Selecting furniture previews it and updates the buy state; tapping the entry already
            // marked current does nothing. The loop then moves the isCurrent flag to the tapped
            // entry and rebinds both rows with payload 16.
            20 -> {
                val activity = target as ShopFurnitureDetailActivity
                val entry = activity.adapter.data[position] as FurnitureEntry
                if (!entry.isCurrent) {
                    activity.selected = entry
                    activity.previewFurniture(entry)
                    activity.updateBuyState(entry)
                    activity.adapter.data.forEachIndexed { index, item ->
                        val furniture = item as FurnitureEntry
                        if (furniture.isCurrent) {
                            furniture.isCurrent = false
                            // The header offset converts a data index into an adapter position:
                            // with a header layout, data index 3 is adapter position 4; without
                            // one it stays 3.
                            activity.adapter.notifyItemChanged((if (activity.adapter.hasHeaderLayout()) 1 else 0) + index, 16)
                        }
                        if (furniture == entry) {
                            furniture.isCurrent = true
                            activity.adapter.notifyItemChanged((if (activity.adapter.hasHeaderLayout()) 1 else 0) + index, 16)
                        }
                    }
                }
            }
            // Outfit selection mirrors the furniture branch: the tapped entry becomes selected,
            // the dress-up view is updated and changeGoal runs, then isCurrent moves to it with
            // header-adjusted rebinds.
            21 -> {
                val activity = target as ShopOutfitDetailActivity
                val entry = activity.adapter.data[position] as OutfitsEntry
                if (!entry.isCurrent) {
                    activity.selected = entry
                    val dressUpView = (activity.binding as ActivityDressUpShopDetailBinding).lav
                    val category = entry.categoryId
                    val outfits = ModelExt.toOutfits(entry)
                    DressUpUtils.singletons.outfitManager
                    // The view's new outfit list comes from DressUpUtils.filterOutfits, given the
                    // entry's category, the entry converted by ModelExt.toOutfits, and the outfits
                    // the view already holds in saveOutfits.
                    dressUpView.updateOutfits(DressUpUtils.filterOutfits(category, outfits, dressUpView.saveOutfits) as List<com.bridetia.healthapp.realm.entity.Outfits>)
                    activity.changeGoal(entry)
                    // Every category except 207 also sets playState to 5 on the view after the
                    // outfits change.
                    if (entry.categoryId != 207) {
                        (activity.binding as ActivityDressUpShopDetailBinding).lav.playState = 5
                    }
                    activity.adapter.data.forEachIndexed { index, item ->
                        val outfit = item as OutfitsEntry
                        if (outfit.isCurrent) {
                            outfit.isCurrent = false
                            activity.adapter.notifyItemChanged((if (activity.adapter.hasHeaderLayout()) 1 else 0) + index, 16)
                        }
                        if (outfit == entry) {
                            outfit.isCurrent = true
                            activity.adapter.notifyItemChanged((if (activity.adapter.hasHeaderLayout()) 1 else 0) + index, 16)
                        }
                    }
                }
            }
            // VIP journeys set the tracking source and open the VIP screen; others open the
            // journey description with the entry id.
            23 -> {
                val activity = target as SuggestionJourneyActivity
                val entry = activity.adapter.data[position] as JourneyEntry
                if (AppUtils.needsVip(entry.isVip)) {
                    TrackManager.instance.trackInfo().source = "功能_底部tab_旅程"
                    VipLauncher.start(VipActivity.Companion, activity)
                } else {
                    val intent = Intent(activity, JourneyDescActivity::class.java)
                    intent.putExtra("key_entry_id", entry.id)
                    activity.startActivity(intent)
                }
            }
            25 -> {
                val fragment = target as GoalSuggestedFragment
                val entry = fragment.adapter.data[position] as GoalEntry
                // onSelected is nullable, so with no receiver set the tap does nothing.
                fragment.onSelected?.applyGoalEntry(entry)
            }
            else -> {
                val fragment = target as IconFragment
                // The size check drops taps whose position is past the end of data instead of
                // throwing.
                if (fragment.adapter.data.size > position) {
                    fragment.onClickSelect?.invoke(fragment.adapter.data[position] as com.bridetia.healthapp.resource.entry.IconEntry)
                }
            }
        }
    }

    /**
     * Maps a nested scroll position to a motion layout progress. The ratio of scrollY to a fixed
     * distance in pixels goes through MathUtils.clampLower, then clampUpper; modes 13 and 15 and
     * the default settings branch use 11dp, and the goal editor uses 74dp.
     */
    override fun c(view: NestedScrollView, scrollY: Int) {
        when (mode) {
            10 -> {
                // For example, when scrollY equals DimenUtils.dpToPxF(37f), the goal editor ratio
                // is 0.5 before clamping.
                val offset = scrollY.toFloat()
                val progress = MathUtils.clampUpper(MathUtils.clampLower(offset / DimenUtils.dpToPxF(74f)))
                // The bezier view's diff uses the raw offset, not the clamped progress, so it
                // keeps falling further below defaultDiff for as long as the page scrolls.
                val activity = target as GoalEditActivity
                (activity.binding as ActivityGoalEditBinding).motionLayout.setProgress(progress)
                (activity.binding as ActivityGoalEditBinding).effectLayout.bezierView.diff =
                    (activity.binding as ActivityGoalEditBinding).effectLayout.defaultDiff - offset
                // The activity gets the same clamped value that the motion layout received.
                activity.updateProgress(progress)
            }
            13 -> {
                val progress = MathUtils.clampUpper(MathUtils.clampLower(scrollY / DimenUtils.dpToPxF(11f)))
                ((target as LanguageActivity).binding as ActivityLanguageBinding).motionLayout.setProgress(progress)
            }
            15 -> {
                val progress = MathUtils.clampUpper(MathUtils.clampLower(scrollY / DimenUtils.dpToPxF(11f)))
                ((target as NicknameActivity).binding as ActivityModifyNicknameBinding).motionLayout.setProgress(progress)
            }
            else -> {
                val progress = MathUtils.clampUpper(MathUtils.clampLower(scrollY / DimenUtils.dpToPxF(11f)))
                ((target as SettingActivity).binding as ActivitySettingBinding).motionLayout.setProgress(progress)
            }
        }
    }

    /**
     * Builds a custom view for each icon category tab from ItemIconCategoryBinding, using the
     * iconCategoryList entry at the same position for its image; mode is not consulted, so the
     * target must be an IconSelectDialog.
     */
    override fun d(tab: TabLayout.Tab, position: Int) {
        val dialog = target as IconSelectDialog
        val binding = ItemIconCategoryBinding.inflate(dialog.layoutInflater)
        val icon = binding.categoryIcon
        val list = dialog.iconCategoryList
        // iconName must be non-null and contain ".svg": a null name throws NullPointerException,
        // and a name without the suffix makes indexOf return -1, so substring throws. For example,
        // "cat.svg" resolves the drawable named "icon_cat" in the app package.
        val name = (list[position] as IconCategoryEntry).iconName!!
        icon.setImageResource(
            icon.resources.getIdentifier(
                "icon_" + name.substring(0, name.indexOf(".svg")),
                "drawable",
                icon.context.packageName
            )
        )
        // Outer tabs get 20dp on their outer side and 10dp elsewhere, so the strip has wider
        // margins at both ends; with a single category, position 0 is also the last, giving 20dp
        // on both sides.
        tab.view.setPadding(
            if (position == 0) DimenUtils.dpToPx(20) else DimenUtils.dpToPx(10),
            0,
            if (position == list.size - 1) DimenUtils.dpToPx(20) else DimenUtils.dpToPx(10),
            0
        )
        tab.setCustomView(binding.root)
    }

    /**
     * Reports the splash screen's privacyChecked flag; like d, it ignores mode.
     */
    override fun e(): Boolean {
        return (target as SplashActivity).privacyChecked
    }

    /**
     * Handles taps on child views inside quick adapter rows; view.id picks the action within each
     * mode, and ids not matched in a branch are ignored. The default branch serves the home
     * fragment.
     */
    override fun f(quickAdapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (mode) {
            4 -> {
                val dialog = target as JourneyMyGoalDialog
                val goal = dialog.goalAdapter.data[position] as Goal
                // Only btnAdd reacts. Selection is kept in two places, the goal's isSelected flag
                // and the dialog's selectedGoals list, and both change together; removal matches
                // by id, so another Goal instance with the same id is removed as well.
                if (view.id == R.id.btnAdd) {
                    val list = dialog.selectedGoals
                    if (goal.isSelected) {
                        goal.isSelected = false
                        val found = list.firstOrNull { (it as Goal).id == goal.id } as Goal?
                        if (found != null) {
                            list.remove(found)
                        }
                    } else {
                        goal.isSelected = true
                        list.add(goal)
                    }
                    // The row rebinds with payload 16 before updateConfirmState reads the new
                    // selection.
                    dialog.goalAdapter.notifyItemChanged(position, 16)
                    dialog.updateConfirmState()
                }
            }
            9 -> {
                val dialog = target as JourneyGoalSuggestDialog
                val entry = dialog.adapter.data[position] as GoalEntry
                if (view.id == R.id.btnAdd) {
                    // isSynced toggles on each btnAdd tap; unsetting also removes the goal with
                    // the same id from dialog.goals, while setting adds nothing to that list here.
                    if (entry.isSynced) {
                        com.bumptech.glide.c_2.n0("建议旅程目标想法_移出")
                        entry.isSynced = false
                        val list = dialog.goals
                        val goal = list.firstOrNull { (it as Goal).id == entry.id } as Goal?
                        if (goal != null) {
                            list.remove(goal)
                        }
                    } else {
                        com.bumptech.glide.c_2.n0("建议旅程目标想法_添加")
                        entry.isSynced = true
                    }
                    dialog.adapter.notifyItemChanged(position, 16)
                    dialog.updateConfirmButton()
                    // The save goes to d_2.D with the dialog's lifecycleScope only after the row
                    // and confirm button show the new state, and only when the entry has just
                    // become synced.
                    if (entry.isSynced) {
                        com.bumptech.glide.d_2.D(dialog.lifecycleScope, SaveGoalCoroutine(dialog, entry))
                    }
                }
            }
            12 -> {
                val id = view.id
                val activity = target as JourneyEditActivity
                // A content tap opens an action chosen by goalStatus; a btnMore tap removes the
                // row from the journey being edited.
                if (id == R.id.content) {
                    com.bumptech.glide.c_2.n0("创建旅程详情_关联目标更多")
                    val goal = activity.adapter.data[position] as Goal
                    when (goal.goalStatus) {
                        // The last argument of JourneyEditConfirmAction distinguishes the archive
                        // dialog (0) from the more dialog (1) for the same position and goal.
                        1 -> GoalArchiveDialog(activity, goal, JourneyEditConfirmAction(activity, position, goal, 0)).show()
                        2 -> GoalMoreDialog(activity, goal, JourneyEditConfirmAction(activity, position, goal, 1)).show()
                        else -> {
                            // An unsaved goal is handed to the editor through the static
                            // GoalEditActivity.defaultGoal and gets no object_id; a saved goal is
                            // passed by hex primary key instead. The journey's theme color goes
                            // along in both cases.
                            if (!goal.isSaved) {
                                GoalEditActivity.defaultGoal = goal
                            }
                            val intent = Intent(activity, GoalEditActivity::class.java)
                            intent.putExtra("key_is_journey", true)
                            intent.putExtra("key_journey_color", activity.journey.themeColor)
                            // the linked goal is already saved
                            if (goal.isSaved) {
                                intent.putExtra("key_journey_goal_have", true)
                                intent.putExtra("object_id", goal.primaryKey.toHexString())
                            }
                            activity.startActivity(intent)
                        }
                    }
                } else if (id == R.id.btnMore) {
                    com.bumptech.glide.c_2.n0("创建旅程详情_移出更多目标")
                    // data.removeAt uses the data index, while the removal notice goes through
                    // offsetPosition to map it onto the adapter position; isRefresh is set first,
                    // and refreshState runs last, after the list has changed.
                    activity.isRefresh = true
                    activity.adapter.data.removeAt(position)
                    activity.adapter.notifyItemRemoved(activity.offsetPosition(position))
                    activity.refreshState()
                }
            }
            16 -> {
                // Only tvMore reacts. The category name sent to ReflectionMoreActivity is picked
                // by AppUtils.getShowText from the entry's English and Chinese names.
                if (view.id == R.id.tvMore) {
                    com.bumptech.glide.c_2.n0("反思_全部")
                    val activity = target as ReflectionActivity
                    val entry = activity.adapter.data[position] as ReflectionCategoryEntry
                    val intent = Intent(activity, ReflectionMoreActivity::class.java)
                    intent.putExtra("key_category_id", entry.id)
                    intent.putExtra(
                        "key_category_name",
                        AppUtils.getShowText(activity, ShowTextEntity(entry.nameEn, entry.nameZh))
                    )
                    intent.putExtra("key_icon_name", entry.icon_name)
                    activity.startActivity(intent)
                }
            }
            else -> {
                val id = view.id
                val fragment = target as HomeFragment
                // btnComplete completes the task row. Taps are ignored while the overlay is busy:
                // when a controller exists, its f flag decides; otherwise a non-null pendingTarget
                // counts as busy. With no overlay view, the tap always proceeds.
                if (id == R.id.btnComplete) {
                    // ignore the tap while the overlay is busy
                    var busy = false
                    val overlayView = fragment.overlayView
                    if (overlayView != null) {
                        val controller = overlayView.controller
                        if (if (controller != null) controller.f else overlayView.pendingTarget != null) {
                            busy = true
                        }
                    }
                    if (!busy) {
                        val task = fragment.adapter.data[position] as GoalTask
                        // Invalid tasks are skipped. A task without a reflection is completed by
                        // completeGoalCoroutine, launched through d_2.D on the fragment's
                        // lifecycleScope; one with a reflection opens the intro screen when
                        // showIntro is true and the step screen otherwise, both with the task key
                        // and the reflection's relatedId.
                        if (ModelExt.isValid(task)) {
                            val reflection = task.reflectionEntity
                            if (reflection == null) {
                                com.bumptech.glide.d_2.D(fragment.lifecycleScope) {
                                    completeGoalCoroutine(task, quickAdapter, position, fragment, view)
                                }
                            } else if (reflection.showIntro) {
                                val intent = Intent(fragment.activity, ReflectionIntroActivity::class.java)
                                intent.putExtra("object_id", task.primaryKey.toHexString())
                                intent.putExtra("key_reflection_resource_id", reflection.relatedId)
                                intent.putExtra("key_trigger_source", "首页")
                                fragment.startActivity(intent)
                            } else {
                                val intent = Intent(fragment.activity, ReflectionStepActivity::class.java)
                                intent.putExtra("object_id", task.primaryKey.toHexString())
                                intent.putExtra("key_reflection_resource_id", reflection.relatedId)
                                intent.putExtra("key_trigger_source", "首页")
                                fragment.startActivity(intent)
                            }
                        }
                    }
                } else if (id == R.id.mcvComplete) {
                    // A tap on a completed card opens a dialog whose edit, uncheck and delete
                    // actions all target this task; HomeGoalTaskAction's first argument, 0 or 1,
                    // separates uncheck from delete.
                    com.bumptech.glide.c_2.n0("首页_已完成卡片")
                    val task = fragment.adapter.data[position] as GoalTask
                    if (ModelExt.isValid(task)) {
                        // The Goal comes from g0_2.g0(task, Goal::class), and the cast fails if
                        // that call returns anything else.
                        val goal = androidx.work.g0_2.g0(task, Goal::class) as Goal
                        val context = fragment.requireContext()
                        GoalTaskCompletedMoreDialog(
                            context,
                            task,
                            fromJourney = false,
                            onEdit = OpenGoalEditAction(fragment, goal, 0),
                            onUncheck = HomeGoalTaskAction(0, fragment, task),
                            onDelete = HomeGoalTaskAction(1, fragment, task)
                        ).show()
                    }
                } else if (id == R.id.btnMore) {
                    // btnMore opens the goal editor for the task's goal, identified by its hex
                    // primary key.
                    val task = fragment.adapter.data[position] as GoalTask
                    com.bumptech.glide.c_2.n0("首页_编辑")
                    if (ModelExt.isValid(task)) {
                        val goal = androidx.work.g0_2.g0(task, Goal::class) as Goal
                        val intent = Intent(fragment.activity, GoalEditActivity::class.java)
                        intent.putExtra("object_id", goal.primaryKey.toHexString())
                        fragment.startActivity(intent)
                    }
                } else if (id == R.id.content) {
                    // An unfinished card opens GoalTaskMoreDialog; OpenGoalEditAction here carries
                    // 1 where the completed card passes 0, and the skip action keeps this row's
                    // position.
                    com.bumptech.glide.c_2.n0("首页_未完成卡片")
                    val task = fragment.adapter.data[position] as GoalTask
                    if (ModelExt.isValid(task)) {
                        val goal = androidx.work.g0_2.g0(task, Goal::class) as Goal
                        GoalTaskMoreDialog(
                            fragment.requireContext(), goal,
                            OpenGoalEditAction(fragment, goal, 1),
                            SkipGoalTaskAction(position, fragment, task)
                        ).show()
                    }
                } else if (id == R.id.ivExpand || id == R.id.llGroupContent) {
                    (fragment.binding as FragmentHomeBinding).recyclerView.itemAnimator = GroupItemAnimator()
                    // Expands or folds the completed group, after the GroupItemAnimator set just
                    // above. With groupMinus null, nothing else happens. When it is true, the rows
                    // to move are the itemType 1 rows sorted by comparator 6; when false, the
                    // children in every row's items list are flattened and sorted by comparator 7.
                    if (fragment.groupMinus != null) {
                        val list: List<GoalTask>
                        if (fragment.groupMinus == true) {
                            list = fragment.adapter.data
                                .filter { (it as GoalTask).itemType == 1 }
                                .sortedWith(GoalTaskComparator(6))
                        } else {
                            val allTasks = ArrayList<GoalTask>()
                            for (task in fragment.adapter.data) {
                                allTasks.addAll((task as GoalTask).items as Collection<GoalTask>)
                            }
                            list = allTasks.sortedWith(GoalTaskComparator(7))
                        }
                        // The flag flips before the header refresh and the rebuild, so every later
                        // check sees the new state: true now means the rows are being laid out
                        // singly, and false means they are being folded into one group row.
                        fragment.groupMinus = !fragment.groupMinus!!
                        view.isSelected = fragment.groupMinus!!
                        if (fragment.groupMinus == true) {
                            com.bumptech.glide.c_2.n0("首页_已完成展开")
                        } else {
                            com.bumptech.glide.c_2.n0("首页_已完成收起")
                        }
                        // The header row is the first with itemType 2; it rebinds with payload 4
                        // whenever the flag flips, even when no rows move.
                        val header = fragment.adapter.data.firstOrNull { (it as GoalTask).itemType == 2 } as GoalTask?
                        if (header != null) {
                            val indexOf = fragment.adapter.data.indexOf(header)
                            if (indexOf != -1) {
                                fragment.adapter.notifyItemChanged(indexOf, 4)
                            }
                        }
                        // With at most one row to move, the data is left as is, and only the
                        // header and the flag change.
                        if (list.size <= 1) {
                            return
                        }
                        val groupHeader = fragment.adapter.data.firstOrNull { (it as GoalTask).itemType == 2 } as GoalTask?
                        if (groupHeader != null) {
                            val indexOf = fragment.adapter.data.indexOf(groupHeader)
                            if (indexOf != -1) {
                                // drop everything below the group header
                                val count = fragment.adapter.data.size - 1 - indexOf
                                for (task in fragment.adapter.data.takeLast(count)) {
                                    fragment.adapter.data.remove(task)
                                }
                                fragment.adapter.notifyItemRangeRemoved(indexOf + 1, count)
                            }
                        }
                        // Expanding appends the sorted rows after the header and notifies them at
                        // their adapter position, adding one when a header layout exists; if data
                        // held nothing before the append, a full notifyDataSetChanged follows.
                        if (fragment.groupMinus == true) {
                            val adapter = fragment.adapter
                            adapter.data.addAll(list)
                            val start = adapter.data.size - list.size
                            val insertPosition = (if (adapter.hasHeaderLayout()) 1 else 0) + start
                            adapter.notifyItemRangeInserted(insertPosition, list.size)
                            if (adapter.data.size == list.size) {
                                adapter.notifyDataSetChanged()
                            }
                            return
                        }
                        // Folding wraps the sorted rows into a new GoalTask of itemType 3, appends
                        // it at the end and sets isExpand on the adapter. By this point, list has
                        // at least two rows, since shorter lists returned earlier.
                        if (list.isNotEmpty()) {
                            if (list.size > 1) {
                                fragment.adapter.isExpand = true
                                val group = GoalTask()
                                group.items.addAll(list)
                                val data = fragment.adapter.data
                                val size = fragment.adapter.data.size
                                group.itemType = 3
                                data.add(size, group)
                                fragment.adapter.notifyItemInserted((if (fragment.adapter.hasHeaderLayout()) 1 else 0) + size)
                                return
                            }
                            fragment.adapter.data.addAll(list)
                        }
                        return
                    }
                }
            }
        }
    }

    /**
     * Calendar callback; it ignores mode and needs a GoalDateDialog target. Calls with a null
     * source do nothing, and source names other than the four handled are ignored.
     */
    override fun g(year: Int, month: Month, date: LocalDate?, source: com.necer.enumeration.DateChangeBehavior?) {
        if (source != null) {
            val dialog = target as GoalDateDialog
            when (source.name) {
                "CLICK_PAGE", "API", "PAGE" -> {
                    dialog.binding.tvDate.text = dialog.formatTitle(year, month)
                    val startDate = dialog.minDate
                    dialog.binding.ivLeft.isEnabled =
                        startDate.year != year || startDate.monthValue != month.value
                    val endDate = dialog.maxDate
                    dialog.binding.ivRight.isEnabled =
                        endDate.year != year || endDate.monthValue != month.value
                }
                "CLICK" -> {
                    if (date != null) {
                        val callback = dialog.onDateSelected
                        if (callback != null) {
                            // A clicked date becomes midnight of that day at UTC offset zero,
                            // regardless of the device time zone, and is converted by bg.v_2
                            // before reaching onDateSelected; the dialog closes even without a
                            // callback, but a null date leaves it open.
                            val instant = date.atTime(0, 0, 0).toInstant(ZoneOffset.UTC)
                            callback.invoke(bg.v_2(instant))
                        }
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Handles a purchase update from the Play Billing library, whose responseCode values are
     * BillingResponseCode constants. OK (0) marks success and passes the purchases on;
     * ITEM_ALREADY_OWNED (7) acknowledges them; other codes map to a failure status and notify
     * billingListener with false.
     */
    fun h(result: com.android.billingclient.api.BillingResult, purchases: List<*>?) {
        Log.d("BillingManager", "PurchasesUpdatedListener: purchasesListener: " + result.responseCode + " -- " + result.debugMessage)
        val responseCode = result.responseCode
        val repository = target as BillingRepository
        // onPurchasesUpdated runs on Dispatchers.IO in a new CoroutineScope that is not bound to
        // any lifecycle; null purchases become an empty list, and non-Purchase elements are
        // dropped.
        if (responseCode == 0) {
            BillingStateHolder.update(BillingStatus.PURCHASING_SUCCESSFULLY)
            CoroutineScope(Dispatchers.IO).launch {
                repository.onPurchasesUpdated(result, purchases.orEmpty().filterIsInstance<Purchase>())
            }
        } else if (responseCode == 7) {
            // Acknowledgement needs a non-null list; it uses a snapshot copy of inAppProducts, and
            // the purchaseListener cast throws ClassCastException if the listener is not a
            // VipActivityListener.
            if (purchases != null) {
                val productList = repository.inAppProducts.toList()
                val listener = repository.purchaseListener as VipActivityListener
                BillingManager.acknowledgePurchases(purchases.filterIsInstance<Purchase>(), productList, listener)
            }
            val state = BillingStatus.PURCHASING_ALREADY_OWNED
            BillingStateHolder.update(state)
            if (repository.billingListener != null) {
                state.message
            }
        } else {
            // USER_CANCELED (1) gets its own status; ITEM_UNAVAILABLE, FEATURE_NOT_SUPPORTED,
            // ITEM_NOT_OWNED, ERROR, SERVICE_DISCONNECTED, SERVICE_UNAVAILABLE,
            // BILLING_UNAVAILABLE and DEVELOPER_ERROR all map to the exception status. A code in
            // none of the lists, such as -3 or 12, leaves the state unchanged.
            if (responseCode == 1) {
                BillingStateHolder.update(BillingStatus.LAUNCHING_FLOW_INVOCATION_USER_CANCELLED)
            } else if (listOf(4, -2, 8).contains(responseCode)) {
                BillingStateHolder.update(BillingStatus.LAUNCHING_FLOW_INVOCATION_EXCEPTION_FOUND)
            } else if (listOf(6, -1).contains(responseCode)) {
                BillingStateHolder.update(BillingStatus.LAUNCHING_FLOW_INVOCATION_EXCEPTION_FOUND)
            } else if (listOf(2, 3, 5).contains(responseCode)) {
                BillingStateHolder.update(BillingStatus.LAUNCHING_FLOW_INVOCATION_EXCEPTION_FOUND)
            }
            // The listener reports false with the message of whatever state is current, which for
            // an unlisted code is the previous one, or an empty string when there is no state.
            repository.billingListener?.invoke(false, BillingStateHolder.state?.message ?: "")
        }
    }

    /**
     * Sizes bars to include the system bar insets. Padding and height are set to absolute values
     * rather than added, so repeated inset dispatches give the same layout; the insets are
     * returned as received, not consumed.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (mode) {
            11 -> {
                val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                val activity = target as HomeActivity
                val bottomBar = (activity.binding as ActivityHomeBinding).tabLayout
                val params = bottomBar.layoutParams as ViewGroup.MarginLayoutParams
                // Height is the 60dp bar plus the inset, and the same inset becomes bottom
                // padding, so the bar's content keeps 60dp above the navigation bar. For example,
                // a 3x screen with a 144px inset gets 180 + 144 = 324px.
                params.height = DimenUtils.dpToPx(60) + bottom
                bottomBar.layoutParams = params
                val bar = (activity.binding as ActivityHomeBinding).tabLayout
                bar.setPadding(bar.paddingLeft, bar.paddingTop, bar.paddingRight, bottom)
                return insets
            }
            17 -> {
                val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                // Room edit applies the same 60dp-plus-inset height and bottom padding to
                // bottomLayout.
                val bottomLayout = ((target as RoomEditActivity).binding as ActivityRoomEditBinding).bottomLayout
                val bottomView = bottomLayout
                val params = bottomView.layoutParams as ViewGroup.MarginLayoutParams
                params.height = DimenUtils.dpToPx(60) + bottom
                bottomView.layoutParams = params
                val paddedView = bottomLayout
                paddedView.setPadding(paddedView.paddingLeft, paddedView.paddingTop, paddedView.paddingRight, bottom)
                return insets
            }
            else -> {
                // Default branch for the email login fragment: the status bar inset becomes the
                // root's top padding, and instead of padding the root, the bottom spacer grows to
                // 16dp plus the navigation bar inset.
                val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                val fragment = target as LoginByEmailFragment
                val root = (fragment.binding as FragmentLoginByEmailBinding).root
                root.setPadding(root.paddingLeft, top, root.paddingRight, root.paddingBottom)
                val bottomView = (fragment.binding as FragmentLoginByEmailBinding).spaceBottom
                val params = bottomView.layoutParams as ViewGroup.MarginLayoutParams
                params.height = DimenUtils.dpToPx(16) + bottom
                bottomView.layoutParams = params
                return insets
            }
        }
    }
}
