/*
 * Wraps a target object and a case number so that one deferred action, chosen by that number, can
 * run later as a plain no-argument function. The only path is invoke(): it branches on caseIndex,
 * casts target to the type that case expects, and either does work on it or builds and returns a
 * value from it. Cases that only cause effects return Unit, so callers must know which case they
 * built to cast the result. No state is kept between calls beyond the shared executor slot in
 * ExecutorHolder, used by the adapter-building cases.
 */
package com.bridetia.core.network.entity

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import androidx.work.g0_2
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bridetia.healthapp.ArrayRes
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.databinding.LayoutGoalHistoryMoodBinding
import com.bridetia.healthapp.dialog.GoalArchiveMenuHandler
import com.bridetia.healthapp.dialog.GoalMenuClickAction
import com.bridetia.healthapp.dialog.GoalTaskMoreDialog
import com.bridetia.healthapp.dialog.JourneyGoalSuggestDialog
import com.bridetia.healthapp.dialog.JourneyMyGoalDialog
import com.bridetia.healthapp.dialog.LoadingDialog
import com.bridetia.healthapp.dialog.MoodCollectDialog
import com.bridetia.healthapp.dialog.MyGoalArchiveDialog
import com.bridetia.healthapp.dialog.MyGoalMoreDialog
import com.bridetia.healthapp.dialog.SkipGoalCoroutine
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.manager.TrackManager as CallbackRegistry
import com.bridetia.healthapp.ui.activity.GoalHistoryActivity
import com.bridetia.healthapp.ui.activity.NicknameActivity
import com.bridetia.healthapp.ui.activity.OnboardingActivity
import com.bridetia.healthapp.ui.activity.ProfileActivity
import com.bridetia.healthapp.ui.activity.ReflectionActivity
import com.bridetia.healthapp.ui.activity.ReflectionClickHandler
import com.bridetia.healthapp.ui.activity.ReflectionIntroActivity
import com.bridetia.healthapp.ui.activity.ShopActivity
import com.bridetia.healthapp.ui.activity.UnregisterActivity
import com.bridetia.healthapp.ui.activity.UnregisterCoroutine
import com.bridetia.healthapp.ui.activity.UserInfoActivity
import com.bridetia.healthapp.ui.activity.UserInfoLogoutCoroutine
import com.bridetia.healthapp.ui.activity.VipActivity
import com.bridetia.healthapp.ui.activity.WelcomeActivity
import com.bridetia.healthapp.ui.fragment.BaseOnboardingFragment
import com.bridetia.healthapp.ui.fragment.LoginMainFragment
import com.bridetia.healthapp.ui.fragment.MyGoalsFragment
import com.bridetia.healthapp.ui.fragment.OnboardingAttentionFragment
import com.bridetia.healthapp.ui.fragment.navigateToDelay
import com.bridetia.healthapp.ui.fragment.OnboardingDelayNavigator2
import com.bridetia.healthapp.ui.fragment.navigateToHabit
import com.bridetia.healthapp.ui.fragment.OnboardingEnergyFragment
import com.bridetia.healthapp.ui.fragment.onboardingEnergyNavigateCoroutine
import com.bridetia.healthapp.ui.fragment.onboardingHabitNavigator
import com.bridetia.healthapp.ui.fragment.OnboardingPetGenderFragment
import com.bridetia.healthapp.ui.fragment.OnboardingPetIntroFragment
import com.bridetia.healthapp.ui.fragment.OnboardingQDelayFragment
import com.bridetia.healthapp.ui.fragment.OnboardingQHabitFragment
import com.bridetia.healthapp.ui.fragment.OnboardingSelfWorthFragment
import com.bridetia.healthapp.ui.fragment.OnboardingSleepFragment
import com.bridetia.healthapp.ui.fragment.OnboardingUserGenderFragment
import com.bridetia.healthapp.ui.fragment.RoomFurnitureListFragment
import com.bridetia.healthapp.ui.fragment.SleepNavigateCoroutine
import launcher.ActivityLauncher
import kotlinx.coroutines.launch
import adapter.GoalAddAdapter
import adapter.GoalProvider
import adapter.ToolCategoryProvider
import app.data.RealmConfigs
import app.wrapper2.DisplayUtils
import toast.ToastUtil
import executor.ExecutorHolder
import kotlin.Pair as SharedElement
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

// Runs one of several deferred actions on the target, selected by caseIndex.
class ActionInvoker(
    val target: Any?,
    val caseIndex: Int,
) : () -> Any? {

    /**
     * Each branch casts target without checking its type, so pairing a caseIndex with the wrong
     * object throws ClassCastException at call time rather than at construction. Any index outside
     * 0 to 28, including negative ones, falls into the final branch and is treated as a
     * RoomFurnitureListFragment. For example, ActionInvoker(activity, 13) returns an Int, while
     * index 14 returns Unit.
     */
    override operator fun invoke(): Any? {
        return when (caseIndex) {
            // Returns whatever source() yields on the response body; nothing else is touched.
            0 -> (target as ProgressResponseBody).source()
            1 -> {
                val dialog = target as GoalTaskMoreDialog
                // The dialog's lifecycleScope is passed in, so the skip work is tied to that
                // dialog's lifecycle.
                d_2.D(dialog.lifecycleScope) { SkipGoalCoroutine(dialog).invoke() }
                Unit
            }
            2 -> {
                val dialog = target as JourneyMyGoalDialog
                // The adapter takes the journey's theme colour at construction, so the colour is
                // fixed for this adapter's lifetime.
                val adapter = GoalProvider(dialog.journey.themeColor)
                // Shared diff executor, created on first use
                synchronized(ExecutorHolder.lock) {
                    // The null check runs inside the lock, so when two threads reach this point
                    // together only one creates the two-thread pool. The same ExecutorHolder slot
                    // is shared with case 6.
                    if (ExecutorHolder.executor == null) {
                        ExecutorHolder.executor = Executors.newFixedThreadPool(2)
                    }
                }
                ExecutorHolder.executor!!
                Handler(Looper.getMainLooper())
                CopyOnWriteArrayList<Any>()
                // Both adapter cases install the same diff callback, built with argument 27, and
                // turn on item animation before returning the adapter.
                adapter.setDiffCallback(ActivityLauncher(27))
                adapter.animationEnable = true
                adapter
            }
            3 -> {
                val dialog = target as MoodCollectDialog
                // Returns the mood labels as a String array read from the dialog's context
                // resources.
                dialog.context.getResources().getStringArray(ArrayRes.array_mood)
            }
            4 -> {
                val dialog = target as MyGoalArchiveDialog
                // writeBlocking finishes the database write before the next line runs, so the
                // tracking call and the toast come only after the write has completed.
                RealmConfigs.getRealm().writeBlocking(GoalArchiveMenuHandler(dialog, 3))
                c_2.k0("删除", dialog.goal)
                AnalyticsStore.factory.get().recordTimestamp()
                // Here the dialog is dismissed before the toast is shown, the reverse of case 5.
                // The toast text is still read from the dialog's context.
                dialog.dismiss()
                ToastUtil.show(dialog.context.getString(StringIds.translation_a_540))
                Unit
            }
            5 -> {
                val dialog = target as MyGoalMoreDialog
                // Same sequence as case 4, but with a different menu action class and code 4
                // passed to the write.
                RealmConfigs.getRealm().writeBlocking(GoalMenuClickAction(dialog, 4))
                c_2.k0("删除", dialog.goal)
                AnalyticsStore.factory.get().recordTimestamp()
                ToastUtil.show(dialog.context.getString(StringIds.translation_a_540))
                dialog.dismiss()
                Unit
            }
            6 -> {
                val dialog = target as JourneyGoalSuggestDialog
                // Mirrors case 2, but builds a GoalAddAdapter instead of a GoalProvider.
                val adapter = GoalAddAdapter(dialog.journey.themeColor)
                // Shared diff executor, created on first use
                synchronized(ExecutorHolder.lock) {
                    if (ExecutorHolder.executor == null) {
                        ExecutorHolder.executor = Executors.newFixedThreadPool(2)
                    }
                }
                ExecutorHolder.executor!!
                Handler(Looper.getMainLooper())
                CopyOnWriteArrayList<Any>()
                adapter.setDiffCallback(ActivityLauncher(27))
                adapter.animationEnable = true
                adapter
            }
            7 -> {
                val activity = target as GoalHistoryActivity
                // Returns a new binding inflated with the activity's inflater; nothing here
                // attaches it to the activity.
                LayoutGoalHistoryMoodBinding.inflate(activity.getLayoutInflater())
            }
            8 -> {
                val activity = target as NicknameActivity
                // Yields false both when the intent is null and when the extra is absent.
                activity.getIntent()?.getBooleanExtra("key_modify_pet_name", false) ?: false
            }
            9 -> {
                val activity = target as OnboardingActivity
                // Returns the second element of the pair that getScreenSize returns for the
                // activity's window manager. Cases 16, 17 and 23 do the same thing from other
                // screens.
                DisplayUtils.getScreenSize(activity.getWindowManager()).second
            }
            10 -> {
                val activity = target as ProfileActivity
                // The source label is stored on the current tracker before the launch call, so it
                // is already set when VipActivity is started.
                CallbackRegistry.defaultFactory.current().source = "常驻_我的_banner"
                ActivityLauncher.launch(VipActivity.Companion, activity)
                Unit
            }
            11 -> {
                val activity = target as ReflectionActivity
                // Both click handlers wrap the same activity; codes 1 and 2 let them tell their
                // callbacks apart.
                ToolCategoryProvider(ReflectionClickHandler(activity, 1), ReflectionClickHandler(activity, 2))
            }
            12 -> {
                val activity = target as ReflectionIntroActivity
                // A missing extra becomes an empty string, so callers never receive null.
                activity.getIntent().getStringExtra("key_trigger_source") ?: ""
            }
            13 -> {
                val activity = target as ShopActivity
                // Defaults to position 0 when the extra is not present.
                activity.intent.getIntExtra("key_shop_position", 0)
            }
            14 -> {
                val activity = target as UnregisterActivity
                // The button's loading state starts before the unregister work is launched, so it
                // shows while that work runs.
                activity.binding.loginButton.startLoading()
                d_2.D(activity.lifecycleScope, UnregisterCoroutine(activity, null))
                Unit
            }
            15 -> {
                val activity = target as UserInfoActivity
                activity.binding.logoutButton.startLoading()
                // The launched job is stored in logoutJob, so the activity keeps a handle to the
                // running logout. Case 14 keeps no such handle.
                activity.logoutJob = d_2.D(activity.lifecycleScope) { activity.UserInfoLogoutCoroutine(this, activity) }
                Unit
            }
            16 -> {
                val activity = target as WelcomeActivity
                DisplayUtils.getScreenSize(activity.getWindowManager()).second
            }
            17 -> {
                val fragment = target as BaseOnboardingFragment<*>
                // Uses requireActivity(), which throws if the fragment is not attached at call
                // time.
                DisplayUtils.getScreenSize(fragment.requireActivity().getWindowManager()).second
            }
            18 -> {
                val fragment = target as LoginMainFragment
                // Each call creates a new LoadingDialog on the fragment's context; nothing here
                // shows it.
                LoadingDialog(fragment.requireContext())
            }
            19 -> {
                val fragment = target as MyGoalsFragment
                // Gives 0 when the fragment has no arguments or the key is missing.
                fragment.getArguments()?.getInt("key_my_goal_type") ?: 0
            }
            20 -> {
                val fragment = target as OnboardingAttentionFragment
                // Navigation runs in a coroutine on the fragment's lifecycleScope, so this call
                // returns Unit right away without waiting for it.
                fragment.lifecycleScope.launch { fragment.navigateToDelay() }
                Unit
            }
            21 -> {
                val fragment = target as OnboardingEnergyFragment
                fragment.lifecycleScope.launch { onboardingEnergyNavigateCoroutine(fragment) }
                Unit
            }
            22 -> {
                val fragment = target as OnboardingPetGenderFragment
                // Navigation failures are ignored
                try {
                    // Because the binding is read inside the try, a failure while reading the card
                    // is swallowed too, unlike case 28. The card view is paired with the
                    // transition name "card" for the navigation extras.
                    val card = fragment.binding.layoutGender.root
                    val extras = c_2.b(SharedElement(card, "card"))
                    g0_2.t(fragment).navigate(ViewIds.action_petGenderFragment_to_petNameFragment, null, null, extras)
                } catch (e: Exception) {
                }
                Unit
            }
            23 -> {
                val fragment = target as OnboardingPetIntroFragment
                DisplayUtils.getScreenSize(fragment.requireActivity().getWindowManager()).second
            }
            24 -> {
                val fragment = target as OnboardingQDelayFragment
                // Launched like cases 20, 21 and 26, so invoke() returns before navigation
                // finishes.
                fragment.lifecycleScope.launch { fragment.navigateToHabit() }
                Unit
            }
            25 -> {
                val fragment = target as OnboardingQHabitFragment
                // Unlike its neighbours, this navigator is called directly, not inside a launched
                // coroutine.
                fragment.onboardingHabitNavigator()
                Unit
            }
            26 -> {
                val fragment = target as OnboardingSelfWorthFragment
                fragment.lifecycleScope.launch { OnboardingDelayNavigator2(fragment).navigate() }
                Unit
            }
            27 -> {
                val fragment = target as OnboardingSleepFragment
                // The coroutine body builds SleepNavigateCoroutine with the fragment inside the
                // fragment's lifecycleScope.
                fragment.lifecycleScope.launch { SleepNavigateCoroutine(fragment) }
                Unit
            }
            28 -> {
                val fragment = target as OnboardingUserGenderFragment
                // The binding and extras are built outside the try, so an exception while reading
                // them propagates to the caller. Only navigate() failures are ignored.
                val card = fragment.binding.layoutGender.root
                val extras = c_2.b(SharedElement(card, "card"))
                // Navigation failures are ignored
                try {
                    g0_2.t(fragment).navigate(ViewIds.action_userGenderFragment_to_analyticsStartFragment, null, null, extras)
                } catch (e: Exception) {
                }
                Unit
            }
            else -> {
                val fragment = target as RoomFurnitureListFragment
                // The fallback branch: gives 0 when the fragment has no arguments or the key is
                // missing.
                fragment.getArguments()?.getInt("key_category_id") ?: 0
            }
        }
    }
}
