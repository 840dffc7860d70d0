/*
 * Runs one of 29 numbered actions, plus a fallback, each time it is invoked. The branch is picked
 * by caseIndex, which is fixed at construction. target is cast to the type that branch needs, and
 * receiver is the argument passed to invoke. Click branches require a View receiver and mostly
 * close a screen, navigate, fade a button or start an activity. Branches 6 to 10 and 20 take a
 * p2_2 receiver and hand DailyTask, TravelPresetItem, Food, Ticket, Furniture or Sence objects to
 * c_2.p. Branch 26 takes a ReflectionEntry and builds the reflection pager, and the fallback takes
 * a String.
 */
package com.bridetia.core.component.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.i1_2
import androidx.viewpager.widget.ViewPager
import androidx.work.g0_2
import listener.FragmentAnimatorListener
import binding.ViewBindings
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.databinding.FragmentOnboardingIntroBinding
import com.bridetia.healthapp.databinding.FragmentOnboardingPetNameBinding
import com.bridetia.healthapp.databinding.FragmentOnboardingUserNameBinding
import com.bridetia.healthapp.databinding.FragmentReflectionStepBinding
import com.bridetia.healthapp.dialog.GoalTaskReflectionDialog
import com.bridetia.healthapp.dialog.JourneySelectDialog
import com.bridetia.healthapp.dialog.JourneyThemeColorDialog
import com.bridetia.healthapp.dialog.MoodCollectDialog
import com.bridetia.healthapp.dialog.SubmitMoodCoroutine
import com.bridetia.healthapp.dialog.SuccessCreateJourneyDialog
import com.bridetia.healthapp.entity.GuideEntity
import com.bridetia.healthapp.manager.TrackManager as CallbackRegistry
import com.bridetia.healthapp.realm.entity.DailyTask
import com.bridetia.healthapp.realm.entity.Food
import com.bridetia.healthapp.realm.entity.Furniture
import com.bridetia.healthapp.realm.entity.Sence
import com.bridetia.healthapp.realm.entity.Ticket
import com.bridetia.healthapp.realm.entity.TravelPresetItem
import com.bridetia.healthapp.realm.entity.User
import com.bridetia.healthapp.resource.entry.FoodEntry
import com.bridetia.healthapp.resource.entry.FurnitureEntry
import com.bridetia.healthapp.resource.entry.QuestionEntry
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import com.bridetia.healthapp.resource.entry.TicketEntry
import com.bridetia.healthapp.ui.activity.GoalCreateActivity
import com.bridetia.healthapp.ui.activity.LanguageActivity
import com.bridetia.healthapp.ui.activity.ReflectionGoalActivity
import com.bridetia.healthapp.ui.activity.ReflectionIntroActivity
import com.bridetia.healthapp.ui.activity.ReflectionMoreActivity
import com.bridetia.healthapp.ui.activity.ReflectionSimpleActivity
import com.bridetia.healthapp.ui.activity.ShopActivity
import com.bridetia.healthapp.ui.activity.SuggestionJourneyActivity
import com.bridetia.healthapp.ui.activity.VipActivity
import com.bridetia.healthapp.ui.fragment.ForgotResetPasswordSuccessFragment
import com.bridetia.healthapp.ui.fragment.GoalSuggestedFragment
import com.bridetia.healthapp.ui.fragment.MyGoalsFragment
import com.bridetia.healthapp.ui.fragment.OnboardingAnalyticsStartFragment
import com.bridetia.healthapp.ui.fragment.OnboardingPetNameFragment
import com.bridetia.healthapp.ui.fragment.OnboardingStartGenerateGoalsFragment
import com.bridetia.healthapp.ui.fragment.OnboardingUserNameFragment
import com.bridetia.healthapp.ui.fragment.ReflectionAnswerFragment
import com.bridetia.healthapp.ui.fragment.ReflectionDescFragment
import com.bridetia.healthapp.ui.fragment.ReflectionStepFragment
import com.bridetia.healthapp.ui.fragment.ReflectionStepFragmentSetupViewPagerClosure2x1
import com.bridetia.healthapp.ui.fragment.RoomFurnitureListFragment
import com.bridetia.healthapp.ui.fragment.RoomOutfitListFragment
import com.bridetia.healthapp.viewmodel.AccountViewModel
import com.bridetia.healthapp.viewmodel.PurchaseViewModel
import io.realm.kotlin.internal.p2_2
import launcher.ActivityLauncher
import io.realm.kotlin.internal.RealmObjectInternal
import scroll.FixedDurationScroller
import transform.DepthPageTransformer
import kotlin.Pair
import java.util.concurrent.atomic.AtomicReference

/** Runs one of several click handlers or Realm writes, chosen by [caseIndex], against [target]. */
class ViewActionFunction(
    val target: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * The value of the when is what invoke returns. Any caseIndex outside 0 to 28, including
     * negative values, falls through to the else branch. In every branch, a receiver or target of
     * the wrong type throws ClassCastException at its cast.
     */
    override fun invoke(receiver: Any?): Any? = when (caseIndex) {
        // The receiver is cast only to check that it is a View. No branch that casts it to View
        // reads the view afterwards.
        0 -> {
            (receiver as View)
            (target as Animator).cancel()
        }
        1 -> {
            (receiver as View)
            (target as GoalTaskReflectionDialog).dismiss()
        }
        2 -> {
            (receiver as View)
            (target as JourneyThemeColorDialog).dismiss()
        }
        3 -> {
            (receiver as View)
            g0_2.h0(5)
            val dialog = target as MoodCollectDialog
            // The same dialog instance goes both to i1_2.f and to the SubmitMoodCoroutine
            // constructor, and both results are passed to d_2.D. This branch does not dismiss the
            // dialog itself.
            d_2.D(i1_2.f(dialog), SubmitMoodCoroutine(dialog))
            // The explicit Unit makes the branch yield Unit instead of the result of the d_2.D
            // call.
            Unit
        }
        4 -> {
            (receiver as View)
            (target as JourneySelectDialog).dismiss()
        }
        5 -> {
            (receiver as View)
            g0_2.h0(1)
            (target as SuccessCreateJourneyDialog).dismiss()
        }
        6 -> {
            val realm = receiver as p2_2
            // Every list element must be a DailyTask. A null or different element throws part way
            // through, after the earlier tasks have already been passed to c_2.p. The loop makes
            // this branch yield Unit.
            val iter = (target as List<*>).iterator()
            while (iter.hasNext()) {
                val task = iter.next() as DailyTask
                c_2.p(realm, task)
            }
        }
        // target is an ObjectRef, so the item used is whatever element holds when invoke runs, not
        // what it held when this object was created.
        7 -> c_2.p(
            receiver as p2_2,
            (target as kotlin.jvm.internal.Ref.ObjectRef<*>).element as TravelPresetItem,
        ) as TravelPresetItem
        8 -> {
            val realm = receiver as p2_2
            val entry = target as FoodEntry
            // The new Food copies its id, sort and both names from the entry, takes its icon from
            // the thumbnail name, and always starts with a count of 1.
            val obj = Food()
            obj.relatedId = entry.id
            obj.count = 1
            obj.sort = entry.sort
            obj.iconName = entry.thumbnailName
            obj.nameZh = entry.nameZh
            obj.nameEn = entry.nameEn
            c_2.p(realm, obj) as Food
        }
        9 -> {
            val realm = receiver as p2_2
            val entry = target as TicketEntry
            // The Ticket keeps both the ticket id and the scene id from the entry, along with
            // separate start and end image names, and also starts with a count of 1.
            val obj = Ticket()
            obj.ticketRelatedId = entry.id
            obj.senceRelatedId = entry.sceneId
            obj.iconStartName = entry.imageStartName
            obj.iconEndName = entry.imageEndName
            obj.count = 1
            obj.sort = entry.sort
            obj.nameZh = entry.nameZh
            obj.nameEn = entry.nameEn
            c_2.p(realm, obj) as Ticket
        }
        // The furniture entry is turned into a Furniture by ViewBindings.toFurniture before it is
        // passed on, and the result is cast back to Furniture.
        10 -> c_2.p(
            receiver as p2_2,
            ViewBindings.toFurniture(target as FurnitureEntry),
        ) as Furniture
        11 -> {
            (receiver as View)
            g0_2.h0(2)
            (target as LanguageActivity).onBackPressedDispatcher.d()
        }
        // Branches 12 and 15 finish their activity directly, while 11, 13, 14, 16 and 17 call d on
        // the activity's onBackPressedDispatcher instead.
        12 -> {
            (receiver as View)
            (target as ReflectionGoalActivity).finish()
        }
        13 -> {
            (receiver as View)
            (target as ReflectionIntroActivity).onBackPressedDispatcher.d()
        }
        14 -> {
            (receiver as View)
            g0_2.h0(2)
            (target as ReflectionMoreActivity).onBackPressedDispatcher.d()
        }
        15 -> {
            (receiver as View)
            (target as ReflectionSimpleActivity).finish()
        }
        16 -> {
            (receiver as View)
            (target as ShopActivity).onBackPressedDispatcher.d()
        }
        17 -> {
            (receiver as View)
            g0_2.h0(2)
            (target as SuggestionJourneyActivity).onBackPressedDispatcher.d()
        }
        18 -> {
            (receiver as View)
            val fragment = target as ForgotResetPasswordSuccessFragment
            // The flag is written on the view model before the navigation call, so it is already
            // set when the back stack is unwound to loginByEmailFragment.
            fragment.viewModel.loginInProgress = true
            g0_2.h0(1)
            val controller = g0_2.t(fragment)
            controller.popBackStack(ViewIds.loginByEmailFragment, false, false)
        }
        19 -> {
            (receiver as View)
            g0_2.h0(1)
            // The source is assigned on the registry's current object before VipActivity is
            // started, so it is in place by the time the launch happens.
            CallbackRegistry.defaultFactory.current().source =
                "\u529f\u80fd_\u6dfb\u52a0\u76ee\u6807_\u5efa\u8bae\u76ee\u6807"
            ActivityLauncher.start(
                VipActivity.Companion,
                (target as GoalSuggestedFragment).requireContext(),
            )
            Unit
        }
        20 -> {
            val realm = receiver as p2_2
            val obj = Sence()
            // The only field set on the new Sence is relatedId, which takes the user's id.
            obj.relatedId = (target as User).id
            c_2.p(realm, obj) as Sence
        }
        21 -> {
            (receiver as View)
            g0_2.h0(1)
            c_2.n0("\u6211\u7684\u76ee\u6807_\u6dfb\u52a0\u76ee\u6807")
            val fragment = target as MyGoalsFragment
            // The intent uses the fragment's activity as its context. GoalCreateActivity is
            // started from the fragment rather than from that activity.
            fragment.startActivity(Intent(fragment.activity, GoalCreateActivity::class.java))
        }
        22 -> {
            (receiver as View)
            g0_2.h0(1)
            c_2.n0("\u6df1\u5165\u4e86\u89e3_\u7ee7\u7eed")
            val fragment = target as OnboardingAnalyticsStartFragment
            // Fades nextButton from alpha 1 to 0. The listener added below decides what happens
            // once the fade ends.
            val animator = ObjectAnimator.ofFloat(
                (fragment.binding as FragmentOnboardingIntroBinding).nextButton,
                "alpha",
                1.0f,
                0.0f,
            )
            animator.duration = 100L
            animator.interpolator = LinearInterpolator()
            // The listener receives the fragment and the code 4; branch 24 uses the same listener
            // class with 8.
            animator.addListener(FragmentAnimatorListener(fragment, 4))
            animator.start()
        }
        23 -> {
            (receiver as View)
            g0_2.h0(1)
            c_2.n0("\u5c0f\u732b\u540d\u79f0_\u7ee7\u7eed")
            val fragment = target as OnboardingPetNameFragment
            g0_2.t(fragment).navigate(
                ViewIds.action_petNameFragment_to_userNameFragment,
                null, null,
                c_2.b(
                    *arrayOf(
                        Pair((fragment.binding as FragmentOnboardingPetNameBinding).contentLayout, "card"),
                    ),
                ))
            Unit
        }
        24 -> {
            (receiver as View)
            val fragment = target as OnboardingStartGenerateGoalsFragment
            val viewModel = fragment.viewModel
            // Each of the five LiveData values is force-unwrapped, so a null value throws
            // NullPointerException before any logging or animation. Numeric values go through
            // Number.toInt, so a Double of 3.7 becomes 3. The time is stored in whole seconds, so
            // 5,999 ms becomes 5.
            fragment.guideEntity = GuideEntity(
                (viewModel.toastLiveData.value!! as Number).toInt(),
                viewModel.syncLiveData.value!! as String,
                (viewModel.guideLiveData.value!! as Number).toInt(),
                viewModel.tokenLiveData.value!! as String,
                (viewModel.userInfoLiveData.value!! as Number).toInt(),
                System.currentTimeMillis() / 1000,
            )
            g0_2.h0(1)
            c_2.n0("\u5bbd\u6170\u4e3b\u4eba_\u7ee7\u7eed")
            val animator = ObjectAnimator.ofFloat(
                (fragment.binding as FragmentOnboardingIntroBinding).nextButton,
                "alpha",
                1.0f,
                0.0f,
            )
            animator.duration = 100L
            animator.interpolator = LinearInterpolator()
            animator.addListener(FragmentAnimatorListener(fragment, 8))
            animator.start()
        }
        25 -> {
            (receiver as View)
            g0_2.h0(1)
            c_2.n0("\u4e3b\u4eba\u540d\u79f0_\u7ee7\u7eed")
            val fragment = target as OnboardingUserNameFragment
            g0_2.t(fragment).navigate(
                ViewIds.action_userNameFragment_to_userGenderFragment,
                null, null,
                c_2.b(
                    *arrayOf(
                        Pair((fragment.binding as FragmentOnboardingUserNameBinding).layoutContent, "card"),
                        Pair((fragment.binding as FragmentOnboardingUserNameBinding).layoutEtName, "etName"),
                    ),
                ))
            Unit
        }
        26 -> {
            val entry = receiver as ReflectionEntry
            val fragment = target as ReflectionStepFragment
            val pageTitles = fragment.pageItems
            // Questions are appended to pageItems without clearing it first. The step count and
            // the pages below come from the full list after the append.
            pageTitles.addAll(entry.questions)
            val stepView = (fragment.binding as FragmentReflectionStepBinding).stepView
            // With 1 question the step view is hidden. With 3 questions it is shown with a maximum
            // step of 3 and a current step of 1.
            stepView.visibility = if (pageTitles.size > 1) View.VISIBLE else View.GONE
            stepView.setMaxStep(pageTitles.size)
            stepView.setProStep(1)
            // Only the page list is rebuilt from scratch. Questions of a type other than 1 or 2
            // get no page, so fragments can be shorter than pageItems.
            fragment.fragments.clear()
            pageTitles.forEachIndexed { index, question ->
                when ((question as QuestionEntry).type) {
                    1 -> fragment.fragments.add(
                        ReflectionDescFragment().apply {
                            // The stored index is the question's position in pageItems, not in
                            // fragments, so it stays correct even when earlier questions were
                            // skipped.
                            arguments = Bundle().apply { putInt("key_question_index", index) }
                        },
                    )
                    2 -> fragment.fragments.add(
                        ReflectionAnswerFragment().apply {
                            arguments = Bundle().apply { putInt("key_question_index", index) }
                        },
                    )
                }
            }
            val viewPager = (fragment.binding as FragmentReflectionStepBinding).viewPager
            viewPager.isUserInputEnabled = false
            // Setting the limit to the page count keeps every page alive instead of recreating
            // pages as the user moves between them.
            viewPager.offscreenPageLimit = fragment.fragments.size
            viewPager.setPageTransformer(false, DepthPageTransformer(15))
            viewPager.adapter = ReflectionStepFragmentSetupViewPagerClosure2x1(fragment, fragment.childFragmentManager)
            val scroller = FixedDurationScroller(fragment.requireContext())
            // Every page change scrolls over 500 ms once this scroller replaces the pager's own
            // scroller.
            scroller.scrollerDuration = 500
            val pager = (fragment.binding as FragmentReflectionStepBinding).viewPager
            // Replace the pager's private scroller to control how long a page change takes.
            try {
                // If the field is missing or cannot be set, the exception is only printed, and the
                // pager keeps its own scroller and scroll timing.
                val field = ViewPager::class.java.getDeclaredField("mScroller")
                field.isAccessible = true
                field.set(pager, scroller)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        27 -> {
            (receiver as View)
            val fragment = target as RoomFurnitureListFragment
            // The furniture list opens ShopActivity at shop position 1, while branch 28 opens it
            // at position 0 from the outfit list.
            fragment.startActivity(
                Intent(fragment.activity, ShopActivity::class.java).putExtra("key_shop_position", 1),
            )
        }
        28 -> {
            (receiver as View)
            val fragment = target as RoomOutfitListFragment
            fragment.startActivity(
                Intent(fragment.activity, ShopActivity::class.java).putExtra("key_shop_position", 0),
            )
        }
        else -> {
            (receiver as String)
            (target as PurchaseViewModel).notifyLiveData.setValue("createOrder")
            // This branch catches every caseIndex not matched above. The String receiver is only
            // type-checked, and the fixed value "createOrder" is set on the view model's
            // notifyLiveData.
            Unit
        }
    }
}
