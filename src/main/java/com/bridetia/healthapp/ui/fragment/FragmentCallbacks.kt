/*
 * Routes callbacks from many screens through one class: the constructor's type code picks a branch
 * in each callback method, and target is cast to whatever that branch expects, such as a fragment,
 * an Intent, a ScheduledFuture, a Ref.BooleanRef or an EventListener. Item clicks record
 * onboarding answers, toggle room furniture and outfits, open shop purchases and detail screens,
 * or set a calendar date. The no-argument onComplete fades in onboarding controls or re-enables a
 * next button. getToken turns a finished task's Bundle into a registration token or an exception,
 * and a target that does not match its type fails with ClassCastException at the first cast.
 */
package com.bridetia.healthapp.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import messaging.CoreController
import messaging.IntentHandler
import listener.AnimatorDetachListener as AttachStateListener
import listener.FragmentAnimatorListener
import calendar.CalendarEntity
import com.necer.calendar.rv.CalendarRecyclerView
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.databinding.FragmentOnboardingIntroBinding
import com.bridetia.healthapp.databinding.FragmentOnboardingPetNameBinding
import com.bridetia.healthapp.databinding.FragmentOnboardingSelectGenderBinding
import com.bridetia.healthapp.dialog.MyGoalArchiveDialog
import com.bridetia.healthapp.dialog.MyGoalMoreDialog
import com.bridetia.healthapp.dialog.SelectFoodDialog
import com.bridetia.healthapp.dialog.ShopBuyDialog
import com.bridetia.healthapp.manager.TrackingManager
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.realm.entity.Food
import com.bridetia.healthapp.realm.entity.Furniture
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.Outfits
import com.bridetia.healthapp.resource.entry.FoodEntry
import com.bridetia.healthapp.resource.entry.FurnitureEntry
import com.bridetia.healthapp.resource.entry.FurnitureShopEntry
import com.bridetia.healthapp.resource.entry.GoalEntry
import com.bridetia.healthapp.resource.entry.OptionEntry
import com.bridetia.healthapp.resource.entry.OutfitsEntry
import com.bridetia.healthapp.resource.entry.OutfitsShopEntry
import com.bridetia.healthapp.resource.entry.SceneEntry
import com.bridetia.healthapp.resource.entry.TicketEntry
import com.bridetia.healthapp.ui.activity.GoalEditActivity
import com.bridetia.healthapp.ui.activity.ScenarioDetailActivity
import com.bridetia.healthapp.ui.activity.ShopFurnitureDetailActivity
import com.bridetia.healthapp.ui.activity.ShopOutfitDetailActivity
import com.bridetia.healthapp.ui.activity.StationCallback
import com.bridetia.healthapp.ui.activity.VipActivity
import com.bridetia.healthapp.views.ClickAnimLayout
import com.bridetia.healthapp.views.ClickAnimType
import listener.CompletionListener
import tasks.OnCompleteListener
import tasks.PendingTask
import tasks.TaskCallback
import tasks.TaskException
import tasks.TaskImpl
import launcher.ActivityLauncher
import checks.Preconditions
import io.realm.kotlin.internal.interop.DataInitializationCallback
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture
import kotlin.jvm.internal.Ref
import kotlin.random.Random as RandomSource
import okhttp3.Call
import okhttp3.EventListener
import listener.OnItemClickListener
import listener.OnItemChildClickListener
import toast.ToastUtil
import base.BaseItemAdapter

/**
 * Each instance serves one interface, and the same type number means different things in different
 * methods: 4 is a gender fade-in for onComplete() but falls through to the calendar branch in
 * onItemClick, so an instance only makes sense for the callback it was built for.
 */
class FragmentCallbacks(val target: Any?, val type: Int) : OnItemClickListener,
        CompletionListener, OnItemChildClickListener, TaskCallback,
        OnCompleteListener, EventListener.Factory, DataInitializationCallback {

    /**
     * position indexes the clicked list's data (fragment.adapter.data, or viewModel.data for type
     * 21), so it must be in range for that list when the click arrives.
     */
    override fun onItemClick(view: View, position: Int) {
        when(type){
            0->{
                com.bumptech.glide.c_2.n0("我的目标_卡片")
                val fragment = target as MyGoalsFragment
                // itemType picks the action: 0 opens the editor with the goal's primary key as a
                // hex string under object_id, 1 and 2 open the archive and more dialogs, and any
                // other value does nothing.
                val item = fragment.adapter.data[position] as Goal
                when (item.itemType) {
                    0 -> {
                        val intent = Intent(fragment.activity, GoalEditActivity::class.java)
                        intent.putExtra("object_id", item.primaryKey.toHexString())
                        fragment.startActivity(intent)
                    }
                    1 -> MyGoalArchiveDialog(fragment.requireContext(), item).show()
                    2 -> MyGoalMoreDialog(fragment.requireContext(), item).show()
                }
            }
            2->{
                androidx.work.g0_2.h0(3)
                view.isSelected = true
                val fragment = target as OnboardingAttentionFragment
                val optionEntry = fragment.adapter.data[position] as OptionEntry
                // A missing guideQuestion still records the answer, with question id 0 and an
                // empty question name.
                fragment.viewModel.recordQuestionAnswer(
                    fragment.guideQuestion?.id ?: 0,
                    fragment.guideQuestion?.nameZh ?: "",
                    optionEntry.id,
                    optionEntry.option_zh
                )
                fragment.adapter.pendingSelection = null
                // Navigation is triggered only from the RELEASE animation's completion block, so
                // for a view that is not a ClickAnimLayout the answer is recorded and the view
                // marked selected, but the question does not advance from here.
                if (view is ClickAnimLayout) {
                    ClickAnimLayout.fadeIn(view)
                    ClickAnimLayout.playClickAnimation(view, ClickAnimType.PRESS, null)
                    ClickAnimLayout.playClickAnimation(view, ClickAnimType.RELEASE, {
                        fragment.tryNavigateToNextQuestion(false)
                    })
                }
            }
            // Same flow as type 2, for the energy question screen.
            3->{
                androidx.work.g0_2.h0(3)
                view.isSelected = true
                val fragment = target as OnboardingEnergyFragment
                val optionEntry = fragment.adapter.data[position] as OptionEntry
                fragment.viewModel.recordQuestionAnswer(
                    fragment.guideQuestion?.id ?: 0,
                    fragment.guideQuestion?.nameZh ?: "",
                    optionEntry.id,
                    optionEntry.option_zh
                )
                fragment.adapter.pendingSelection = null
                if (view is ClickAnimLayout) {
                    ClickAnimLayout.fadeIn(view)
                    ClickAnimLayout.playClickAnimation(view, ClickAnimType.PRESS, null)
                    ClickAnimLayout.playClickAnimation(view, ClickAnimType.RELEASE, {
                        fragment.tryNavigateToNextQuestion(false)
                    })
                }
            }
            // Same flow as type 2, for the delay question screen.
            7->{
                androidx.work.g0_2.h0(3)
                view.isSelected = true
                val fragment = target as OnboardingQDelayFragment
                val optionEntry = fragment.adapter.data[position] as OptionEntry
                fragment.viewModel.recordQuestionAnswer(
                    fragment.guideQuestion?.id ?: 0,
                    fragment.guideQuestion?.nameZh ?: "",
                    optionEntry.id,
                    optionEntry.option_zh
                )
                fragment.adapter.pendingSelection = null
                if (view is ClickAnimLayout) {
                    ClickAnimLayout.fadeIn(view)
                    ClickAnimLayout.playClickAnimation(view, ClickAnimType.PRESS, null)
                    ClickAnimLayout.playClickAnimation(view, ClickAnimType.RELEASE, {
                        fragment.tryNavigateToNextQuestion(false)
                    })
                }
            }
            // Same flow as type 2, for the habit question screen.
            8->{
                androidx.work.g0_2.h0(3)
                view.isSelected = true
                val fragment = target as OnboardingQHabitFragment
                val optionEntry = fragment.adapter.data[position] as OptionEntry
                fragment.viewModel.recordQuestionAnswer(
                    fragment.guideQuestion?.id ?: 0,
                    fragment.guideQuestion?.nameZh ?: "",
                    optionEntry.id,
                    optionEntry.option_zh
                )
                fragment.adapter.pendingSelection = null
                if (view is ClickAnimLayout) {
                    ClickAnimLayout.fadeIn(view)
                    ClickAnimLayout.playClickAnimation(view, ClickAnimType.PRESS, null)
                    ClickAnimLayout.playClickAnimation(view, ClickAnimType.RELEASE, {
                        fragment.tryNavigateToNextQuestion(false)
                    })
                }
            }
            // Same flow as type 2, for the self-worth question screen.
            9->{
                androidx.work.g0_2.h0(3)
                view.isSelected = true
                val fragment = target as OnboardingSelfWorthFragment
                val optionEntry = fragment.adapter.data[position] as OptionEntry
                fragment.viewModel.recordQuestionAnswer(
                    fragment.guideQuestion?.id ?: 0,
                    fragment.guideQuestion?.nameZh ?: "",
                    optionEntry.id,
                    optionEntry.option_zh
                )
                fragment.adapter.pendingSelection = null
                if (view is ClickAnimLayout) {
                    ClickAnimLayout.fadeIn(view)
                    ClickAnimLayout.playClickAnimation(view, ClickAnimType.PRESS, null)
                    ClickAnimLayout.playClickAnimation(view, ClickAnimType.RELEASE, {
                        fragment.tryNavigateToNextQuestion(false)
                    })
                }
            }
            10->{
                androidx.work.g0_2.h0(3)
                view.isSelected = true
                // Same flow again, but this fragment exposes its question as questionEntry rather
                // than guideQuestion.
                val fragment = target as OnboardingSleepFragment
                val optionEntry = fragment.adapter.data[position] as OptionEntry
                fragment.viewModel.recordQuestionAnswer(
                    fragment.questionEntry?.id ?: 0,
                    fragment.questionEntry?.nameZh ?: "",
                    optionEntry.id,
                    optionEntry.option_zh
                )
                fragment.adapter.pendingSelection = null
                if (view is ClickAnimLayout) {
                    ClickAnimLayout.fadeIn(view)
                    ClickAnimLayout.playClickAnimation(view, ClickAnimType.PRESS, null)
                    ClickAnimLayout.playClickAnimation(view, ClickAnimType.RELEASE, {
                        fragment.tryNavigateToNextQuestion(false)
                    })
                }
            }
            14->{
                val fragment = target as PetInfoFragment
                val item = fragment.adapter.data[position] as SceneEntry
                com.bumptech.glide.c_2.n0("宠物信息_场景")
                val intent = Intent(fragment.activity, ScenarioDetailActivity::class.java)
                intent.putExtra("key_scene_id", item.id)
                // The scene's sortList is passed as an int array under key_owned_ids alongside the
                // scene id.
                intent.putExtra("key_owned_ids", item.sortList.toIntArray())
                fragment.startActivity(intent)
            }
            15->{
                val fragment = target as RoomFurnitureListFragment
                val info = fragment.adapter.data[position] as Furniture
                // Three cases: a version 1 row clears the whole fragment.furnitureType slot by
                // reporting null; a managed item is deselected by reporting null for its category;
                // any other item is marked managed and reported as the new pick.
                if (info.version == 1) {
                    fragment.roomListener?.onFurnitureSelected(fragment.furnitureType, null)
                } else if (info.managed) {
                    // categories 100 and 101 cannot be taken off
                    if (info.categoryId == 101 || info.categoryId == 100) {
                        // The toast is shown with 80 and the message; the item keeps its managed
                        // flag and the listener is not called.
                        ToastUtil.showToastAt(
                            80,
                            fragment.getString(StringIds.translation_a_511)
                        )
                    } else {
                        fragment.clearSelectedType(info.categoryId)
                        fragment.roomListener?.onFurnitureSelected(info.categoryId, null)
                    }
                } else {
                    // The category is reset through clearSelectedType before this item is flagged,
                    // so the new flag is set after any earlier pick in that category; payload 16
                    // lets the adapter update just this row instead of fully rebinding it.
                    fragment.clearSelectedType(info.categoryId)
                    info.managed = true
                    fragment.adapter.notifyItemChanged(position, 16)
                    fragment.roomListener?.onFurnitureSelected(info.categoryId, info)
                }
            }
            16->{
                val fragment = target as RoomOutfitListFragment
                val info = fragment.adapter.data[position] as Outfits
                // Mirrors the furniture branch with itemType 1 as the clear-the-slot row and
                // changed as the selected flag, but with no locked categories: any selected outfit
                // can be removed.
                if (info.itemType == 1) {
                    fragment.roomListener?.onOutfitSelected(fragment.outfitType, null)
                } else if (info.changed) {
                    fragment.clearSelectedType(info.categoryId)
                    fragment.roomListener?.onOutfitSelected(info.categoryId, null)
                } else {
                    fragment.clearSelectedType(info.categoryId)
                    info.changed = true
                    fragment.adapter.notifyItemChanged(position, 16)
                    fragment.roomListener?.onOutfitSelected(info.categoryId, info)
                }
            }
            17->{
                val fragment = target as ShopFoodFragment
                val info = fragment.adapter.data[position] as FoodEntry
                // info.free acts as the price: with 50 coins an item whose free is 50 opens the
                // buy dialog, while one at 51 shows the translation_a_489 toast instead.
                if (fragment.coins >= info.free) {
                    // Purchase kind 1 is used for food with a single icon name; the ticket branch
                    // passes kind 2 and two image names.
                    ShopBuyDialog(fragment.requireContext(), 1, info.id, info.free, info.iconName) {
                        // The dialog's result is forwarded to ActionDispatchFunction with code 25
                        // and the entry before the success toast and selectRequest.
                        com.bridetia.core.component.dialog.ActionDispatchFunction(fragment, 25, info)(it)
                        androidx.work.g0_2.h0(3)
                        ToastUtil.showSuccess(fragment.getString(StringIds.translation_a_250))
                        fragment.selectRequest()
                    }.show()
                } else {
                    ToastUtil.showToast(fragment.getString(StringIds.translation_a_489))
                }
            }
            18->{
                val fragment = target as ShopFurnitureFragment
                val info = fragment.adapter.data[position] as FurnitureShopEntry
                // Only a non-VIP user on a VIP item is diverted; the tracking source is set first
                // so it is already in place when VipActivity is launched.
                if (!UserSession.instance.isVip() && info.isVip) {
                    TrackingManager.getInstance().source = "功能_商店_点击VIP物品"
                    ActivityLauncher.launch(VipActivity, fragment.requireContext())
                } else {
                    // Every element of info.list is cast to FurnitureEntry, and the detail screen
                    // receives only the furniture ids, in list order.
                    val ids = ArrayList<Int>()
                    for (entry in info.list) {
                        val detail = entry as FurnitureEntry
                        ids.add(detail.furnitureId)
                    }
                    val intent = Intent(fragment.activity, ShopFurnitureDetailActivity::class.java)
                    intent.putExtra("key_furniture_shop_id", info.id)
                    intent.putIntegerArrayListExtra("key_furniture_show_list", ids)
                    fragment.startActivity(intent)
                }
            }
            19->{
                val fragment = target as ShopOutfitFragment
                val info = fragment.adapter.data[position] as OutfitsShopEntry
                // Same VIP gate and id collection as the furniture branch, using
                // OutfitsEntry.outfitsId and the outfit extras.
                if (!UserSession.instance.isVip() && info.isVip) {
                    TrackingManager.getInstance().source = "功能_商店_点击VIP物品"
                    ActivityLauncher.launch(VipActivity, fragment.requireContext())
                } else {
                    val ids = ArrayList<Int>()
                    for (entry in info.list) {
                        val detail = entry as OutfitsEntry
                        ids.add(detail.outfitsId)
                    }
                    val intent = Intent(fragment.activity, ShopOutfitDetailActivity::class.java)
                    intent.putExtra("key_outfits_shop_id", info.id)
                    intent.putIntegerArrayListExtra("key_outfits_show_list", ids)
                    fragment.startActivity(intent)
                }
            }
            20->{
                val fragment = target as ShopTicketFragment
                val info = fragment.adapter.data[position] as TicketEntry
                // Tickets use the same coins-versus-free check as food, but the success callback
                // dispatches code 26 and skips the extra call made in the food branch.
                if (fragment.coins >= info.free) {
                    ShopBuyDialog(
                        fragment.requireContext(),
                        2,
                        info.id,
                        info.free,
                        info.imageStartName,
                        info.imageEndName
                    ) {
                        com.bridetia.core.component.dialog.ActionDispatchFunction(fragment, 26, info)(it)
                        ToastUtil.showSuccess(fragment.getString(StringIds.translation_a_250))
                        fragment.selectRequest()
                    }.show()
                } else {
                    ToastUtil.showToast(fragment.getString(StringIds.translation_a_489))
                }
            }
            21->{
                val fragment = target as StationFragment
                val food = fragment.viewModel.data[position] as Food
                // The dialog gets 0f, the food's relatedId and the clicked position, plus a
                // StationCallback and a StationShopNavigator, both created with code 1.
                val dialog = SelectFoodDialog(
                    fragment.requireContext(),
                    0f,
                    food.relatedId,
                    position,
                    StationCallback(fragment, 1),
                    StationShopNavigator(fragment, 1)
                )
                dialog.show()
            }
            else->{
                // Fallback for every other type: target is the calendar's RecyclerView, whose
                // adapter must be a BaseItemAdapter holding CalendarEntity items and whose parent
                // must be an NViewPager, or a cast fails.
                val holder=target as CalendarRecyclerView
                val date =
                    ((holder.getAdapter() as BaseItemAdapter<*>).data[position] as CalendarEntity).date
                val viewPager = holder.parent as com.necer.calendar.NViewPager
                viewPager.setClickDate(date)
                viewPager.checkMode
            }
        }

    }

    /**
     * Types 1, 5 and 11 only re-enable the intro layout's next button; 4, 6 and every other type
     * run a 50 ms linear fade of three views from alpha 0 to 1.
     */
    override fun onComplete() {
        when(type){
            1->{
                val fragment = target as OnboardingAnalyticsStartFragment
                val binding = fragment.binding as FragmentOnboardingIntroBinding
                binding.nextButton.isEnabled = true
            }
            4->{
                val animatorSet = AnimatorSet()
                val fragment = target as OnboardingPetGenderFragment
                val binding = fragment.binding as FragmentOnboardingSelectGenderBinding
                animatorSet.playTogether(
                    ObjectAnimator.ofFloat(
                        binding.layoutGender.flMale,
                        "alpha",
                        0f,
                        1f
                    ),
                    ObjectAnimator.ofFloat(
                        binding.layoutGender.flFemale,
                        "alpha",
                        0f,
                        1f
                    ),
                    ObjectAnimator.ofFloat(binding.layoutGender.flOther, "alpha", 0f, 1f)
                )
                animatorSet.setDuration(50)
                animatorSet.setInterpolator(LinearInterpolator())
                // The animator listener code differs per screen (6 for pet gender, 7 for pet name,
                // 10 for user gender), and each attach-state listener gets its own code (8, 10,
                // 12).
                animatorSet.addListener(FragmentAnimatorListener(fragment, 6))
                animatorSet.start()
                val rootView = binding.root
                // The set is started before the attachment check: a root already off the window
                // has the set cancelled at once, otherwise the view and the running set are handed
                // to an attach-state listener registered on that root.
                if (!rootView.isAttachedToWindow) {
                    animatorSet.cancel()
                } else {
                    rootView.addOnAttachStateChangeListener(AttachStateListener(rootView, animatorSet, 8))
                }

            }
            5->{
                val fragment = target as OnboardingPetIntroFragment
                val binding = fragment.binding as FragmentOnboardingIntroBinding
                binding.nextButton.isEnabled = true
            }
            6->{
                val animatorSet = AnimatorSet()
                val fragment= target as OnboardingPetNameFragment

                val binding=fragment.binding as FragmentOnboardingPetNameBinding
                animatorSet.playTogether(
                    ObjectAnimator.ofFloat(binding.noteText, "alpha", 0f, 1f),
                    ObjectAnimator.ofFloat(binding.nameInputLayout, "alpha", 0f, 1f),
                    ObjectAnimator.ofFloat(binding.nextButton, "alpha", 0f, 1f)
                )
                animatorSet.setDuration(50)
                animatorSet.setInterpolator(LinearInterpolator())
                animatorSet.addListener(FragmentAnimatorListener(fragment, 7))
                animatorSet.start()
                // The pet-name binding is read through rootView rather than root, unlike the
                // gender screens.
                val rootView = binding.rootView
                if (!rootView.isAttachedToWindow) {
                    animatorSet.cancel()
                } else {
                    rootView.addOnAttachStateChangeListener(AttachStateListener(rootView, animatorSet, 10))
                }
            }
            11->{
                val fragment = target as OnboardingStartGenerateGoalsFragment
                val binding = fragment.binding as FragmentOnboardingIntroBinding
                binding.nextButton.isEnabled = true
            }
            else->{
                // Reached by every type not listed above, so target must then be an
                // OnboardingUserGenderFragment.
                val animatorSet = AnimatorSet()
                val fragment = target as OnboardingUserGenderFragment
                val binding = fragment.binding as FragmentOnboardingSelectGenderBinding
                animatorSet.playTogether(
                    ObjectAnimator.ofFloat(
                        binding.layoutGender.flMale,
                        "alpha",
                        0f,
                        1f
                    ),
                    ObjectAnimator.ofFloat(
                        binding.layoutGender.flFemale,
                        "alpha",
                        0f,
                        1f
                    ),
                    ObjectAnimator.ofFloat(binding.layoutGender.flOther, "alpha", 0f, 1f)
                )
                animatorSet.setDuration(50)
                animatorSet.setInterpolator(LinearInterpolator())
                animatorSet.addListener(
                    FragmentAnimatorListener(
                        fragment,
                        10
                    )
                )
                animatorSet.start()
                val rootView = binding.root
                if (!rootView.isAttachedToWindow) {
                    animatorSet.cancel()
                } else {
                    rootView.addOnAttachStateChangeListener(AttachStateListener(rootView, animatorSet, 12))
                }
            }
        }
    }



    override fun onItemChildClick(
        adapter: BaseItemAdapter<*>,
        view: View,
        position: Int
    ) {
        // The adapter parameter is not read; position indexes holder.adapter.data, and the clicked
        // view's id picks delete, add or refresh.
        val holder=target as OnboardingSuggestionGoalsFragment
        if (view.id == ViewIds.ivDelete) {
            // Counts non-frozen entries, including the one being deleted: with 2 active the delete
            // goes ahead and leaves 1; with 1 active it is refused with a warning.
            var selectedNum = 0
            for (item in holder.adapter.data) {
                if (!(item as GoalEntry).isFrozen) {
                    selectedNum++
                }
            }
            // at least one active suggestion has to remain
            if (selectedNum <= 1) {
                ToastUtil.showWarning(holder.getString(StringIds.translation_a_322))
                return
            }
            val entry = holder.adapter.data[position] as GoalEntry
            // The row is frozen rather than removed, so it stays at its position and ivAdd can
            // unfreeze it later; payload 16 here and 32 on restore tell the adapter which partial
            // update to apply.
            entry.isFrozen = true
            holder.adapter.notifyItemChanged(position, 16)
            // The fragment's deleteSuggestion receives the same entry object, through a block
            // handed to D together with the fragment's lifecycleScope.
            com.bumptech.glide.d_2.D(holder.lifecycleScope) { holder.deleteSuggestion(entry) }
        } else if (view.id == ViewIds.ivAdd) {
            val entry = holder.adapter.data[position] as GoalEntry
            entry.isFrozen = false
            holder.adapter.notifyItemChanged(position, 32)
            com.bumptech.glide.d_2.D(holder.lifecycleScope) { holder.restoreSuggestion(entry) }
        } else if (view.id == ViewIds.ivRefresh) {
            var entryToAdd: GoalEntry? = null
            // Equal sizes are taken to mean every candidate is already shown, so no draw happens,
            // entryToAdd stays null and the row is left as it was.
            if (holder.items.size != holder.adapter.data.size) {
                // draw random candidates until one is not shown yet
                do {
                    // Each draw is uniform over holder.items, and duplicates are matched by id, so
                    // the loop ends only on an id not yet in the adapter; every drawn candidate,
                    // kept or not, has isFrozen set to false.
                    val randomIndex = RandomSource.Default.nextInt(holder.items.size)
                    entryToAdd = holder.items[randomIndex] as GoalEntry
                    entryToAdd.isFrozen = false
                    var isExists = false
                    for (item in holder.adapter.data) {
                        if ((item as GoalEntry).id == entryToAdd.id) {
                            isExists = true
                            break
                        }
                    }
                } while (isExists)
            }
            if (null != entryToAdd) {
                // Removing and inserting at the same index keeps the list length and the other
                // rows' positions; notifyItemChanged without a payload rebinds the whole row.
                val oldItem = holder.adapter.data.removeAt(position) as GoalEntry
                holder.adapter.data.add(position, entryToAdd)
                holder.adapter.notifyItemChanged(position)
                com.bumptech.glide.d_2.D(holder.lifecycleScope) {
                    // replaceSuggestion receives the new entry first and the displaced one second.
                    holder.replaceSuggestion(entryToAdd, oldItem)
                }
            }
        }
    }

    /**
     * The finished task is not inspected; type alone decides. For any type other than 24 or 25,
     * target is a ScheduledFuture, and cancel(false) stops it if it has not started but does not
     * interrupt a run already in progress.
     */
    override fun onComplete(task: PendingTask) {
        when(type){
            24->{
                val intent=target as Intent
                IntentHandler.handle(intent)
            }
            25->{
                val coreController=target as CoreController
                coreController.store.dispatch(null)
            }
            else->{
                (target as ScheduledFuture<*>).cancel(false)
            }
        }

    }

    /**
     * target is the mutable box behind a captured Kotlin var, so setting element to true is seen
     * by any code holding the same Ref.
     */
    override fun invoke() {
        (target as Ref.BooleanRef).element=true
    }

    /**
     * The call argument is ignored: every call created through this factory gets the same
     * EventListener from target, so one listener receives the events of all those calls.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * The task's state is read under its lock, so the completion, cancel flag, exception and
     * result are checked as one consistent snapshot.
     */
    override fun getToken(pendingTask: PendingTask): String {
        val taskImpl = pendingTask as TaskImpl
        val result: Any? = synchronized(taskImpl.lock) {
            // Reading a task that has not finished is a precondition failure; isComplete is handed
            // to checkState along with the message.
            Preconditions.checkState(
                "Task is not yet complete",
                taskImpl.isComplete
            )
            // Order matters: cancellation takes precedence over any failure, an IOException is
            // rethrown unwrapped so callers get the same type as for a bad response, and any other
            // exception is wrapped in TaskException.
            if (taskImpl.isCanceled) {
                throw CancellationException("Task is already canceled.")
            }
            if (IOException::class.java.isInstance(taskImpl.exception)) {
                val exceptionClass = IOException::class.java
                throw exceptionClass.cast(taskImpl.exception)
            }
            val exception = taskImpl.exception
            if (exception != null) {
                throw TaskException(exception)
            }
            taskImpl.result
        }
        // A null result means there is no response bundle, and it is reported as
        // SERVICE_NOT_AVAILABLE.
        val bundle = result as Bundle?
        if (bundle == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // Lookup order: registration_id is returned if present, then any unregistered value;
        // otherwise error decides. A bundle holding only error=RST throws
        // IOException("INSTANCE_ID_RESET"), error=X throws IOException("X"), and a bundle with
        // none of the three keys is logged with a stack trace and reported as
        // SERVICE_NOT_AVAILABLE.
        var token = bundle.getString("registration_id")
        if (token == null) {
            val str = bundle.getString("unregistered")
            if (str == null) {
                val err = bundle.getString("error")
                if ("RST" == err) {
                    throw IOException("INSTANCE_ID_RESET")
                } else if (err != null) {
                    throw IOException(err)
                } else {
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, Throwable())
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
            }
            token = str
        }
        return token
    }


}
