/*
 * Hosts a five-tab bottom bar that switches between five fragments in one container, showing one
 * and hiding the rest. The fragments list, the icon list in setupViews and tabColors all use the
 * tab position as their index, so they must keep the same order and length. setupViews builds the
 * tabs and fragments, reusing any fragment the FragmentManager kept under its class-name tag. Pet
 * changes, config updates and task syncs all end in refreshPetState, which replays the pet
 * animation on the last tab. Each resume re-verifies a stored purchase, syncs daily tasks at most
 * once a day and queues idle-time work, while preference-backed fields remember the guide state
 * and the last mood check-in.
 */
package com.bridetia.healthapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.graphics.toColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import cn.thinkingdata.analytics.TDAnalytics
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.core.common.base.BaseLazyBindingFragment
import com.bridetia.core.common.ext.dp2px
import com.bridetia.core.common.ext.getNavigationBarHeight
import com.bridetia.core.common.ext.getScreenSize
import com.bridetia.core.common.ext.atTime
import com.bridetia.core.common.ext.currentInstant
import com.bridetia.core.common.ext.instantAt
import com.bridetia.core.common.ext.localDateTimeOf
import com.bridetia.core.common.ext.setOnSingleClickListener
import com.bridetia.core.common.ext.trackUserProperty
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.ActivityHomeBinding
import com.bridetia.healthapp.databinding.LayoutHomeBottomItemBinding
import com.bridetia.healthapp.entity.PurchaseEntity
import com.bridetia.healthapp.manager.AppStateManager
import com.bridetia.healthapp.manager.CallbackRegistry
import com.bridetia.healthapp.manager.EventManager
import com.bridetia.healthapp.manager.Refreshable
import com.bridetia.healthapp.manager.SelectionListener
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import com.bridetia.healthapp.ui.fragment.HomeFragment
import com.bridetia.healthapp.ui.fragment.PetInfoFragment
import com.bridetia.healthapp.ui.fragment.ShopFragment
import com.bridetia.healthapp.ui.fragment.TaskFragment
import com.bridetia.healthapp.ui.fragment.ToolFragment
import com.bridetia.healthapp.viewmodel.LoginViewModel
import com.bridetia.healthapp.viewmodel.PurchaseViewModel
import com.bridetia.healthapp.viewmodel.UpdateViewModel
import com.bridetia.healthapp.workers.UploadDatabaseWorker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.until
import org.json.JSONObject
import app.features.OutfitManager
import app.features.PetManager
import preference.PreferenceDelegate as Prefs
import transform.DepthPageTransformer

class HomeActivity : BaseBindingActivity<ActivityHomeBinding>(), Refreshable, SelectionListener {
    companion object {
        @JvmField
        var initialized = false
        val sConfig = DepthPageTransformer(14)
    }

    @JvmField
    val fragments = ArrayList<Fragment>()

    /**
     * Background colour per tab position, applied in onTabSelected; entry 0 can be replaced at
     * runtime by updateFirstTab.
     */
    val tabColors = arrayListOf(
        "#6A8DED".toColorInt(),
        "#113D5D".toColorInt(),
        "#C87352".toColorInt(),
        "#94BCEA".toColorInt(),
        "#F4F1EA".toColorInt(),
    )

    /**
     * Persisted under "home_guide" with a default of false; shouldShowMood reads it, and only when
     * it is not false can the hourly mood check return true.
     */
    private var isGuide: Boolean? by Prefs<Boolean?>("home_guide", false)
    /** Whether the home guide was already shown (false: still to show). */
    val guideState: Boolean? get() = isGuide
    /** Evening (from 18:00), when the day's open tasks can still be rescued. */
    val isEvening: Boolean get() = java.time.LocalTime.now().hour >= 18
    /**
     * Stored purchase that is still waiting for server verification; onResume retries it and the
     * success observer clears it.
     */
    var purchaseEntity: PurchaseEntity? by Prefs<PurchaseEntity?>("key_purchase", null)
    /**
     * Persisted time of the last mood check-in; shouldShowMood seeds it and compares against it.
     */
    private var lastShowMoodTime: Instant? by Prefs<Instant?>("key_last_show_mood_time", null)

    private val lazyFirstValue by lazy {
        HomeFragment()
    }
    private val lazySecondValue by lazy {
        TaskFragment()
    }
    private val lazyThirdValue by lazy {
        ShopFragment()
    }

    val dialogManager by lazy { com.bridetia.healthapp.manager.DialogQueue(this) }

    // the mood check-in dialog; it records when it was last shown
    @JvmField
    val moodDialogLazy = lazy(HomeLazyProvider(this, 1))

    /**
     * Lets outside code write the private persisted lastShowMoodTime, for example when the mood
     * dialog is shown.
     */
    inner class MoodTimeState {
        fun setValue(value: Instant?) { lastShowMoodTime = value }
    }

    @JvmField
    val lastShowMoodTimeState = MoodTimeState()

    // the task tab shows how many of today's daily tasks wait to be claimed
    fun updateClaimableBadge(count: Int) {
        // Only tab 1 gets the badge; a count of 0 still sets the number but hides the badge.
        binding.tabLayout.getTabAt(1)?.orCreateBadge?.let {
            it.isVisible = count > 0
            it.number = count
        }
    }

    // Refreshes the pet state once after each resume, when the main thread is idle
    private val idleHandler = MessageQueue.IdleHandler {
        refreshPetState()
        false
    }

    private val userViewModel: LoginViewModel by viewModels()
    private val homeViewModel: UpdateViewModel by viewModels()
    private val taskViewModel: PurchaseViewModel by viewModels()

    /**
     * Each call enqueues a new one-time upload request, and only for a logged-in user; WorkManager
     * holds it until a network connection is available.
     */
    override fun requestData() {
        homeViewModel.fetchGlobalConfig()
        if (UserSession.instance.isLoggedIn()) {
            val workManager = WorkManager.getInstance(this)
            val uploadWorkRequest =
                OneTimeWorkRequestBuilder<UploadDatabaseWorker>().setConstraints(Constraints(NetworkType.CONNECTED))
            workManager.enqueue(uploadWorkRequest.build())
        }
        lifecycleScope.launchWhenResumed {
            delay(500L)
        }
        lifecycleScope.launch {
            OutfitManager.singletons.getOutfitManager().loadFurnitureData()
        }
        homeViewModel.getLatestMaterial()
        // Also updates the pet icon right away instead of waiting for the config or pet-change
        // observers.
        refreshPetState()
    }

    override fun setupViews() {
        EventManager.instance.addEventListener(this)
        CallbackRegistry.factory.defaultCallbacks.addRefreshable(this)
        lifecycleScope.launch {
            preloadMoodAnimations()
        }
        // Only the top system-bar inset becomes padding; the bottom is handled by the tab bar,
        // whose height below already includes the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, 0)
            insets
        }
        // Back presses are consumed on the home screen
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            // An enabled callback with an empty body stops the system default, so back never
            // finishes this activity.
            override fun handleOnBackPressed() {
            }
        })
        userViewModel.checkLoginState()
        // User properties are reported only when a user profile exists and no guide entity is
        // stored.
        if (UserSession.instance.getGuideEntity2() == null && UserSession.instance.getUserInfo2() != null) {
            val userName = UserSession.instance.getUserName() ?: ""
            val properties = JSONObject()
            properties.put("user_name", userName)
            // Each analytics call has its own try, so a failure only prints a stack trace and the
            // remaining properties are still sent.
            try {
                TDAnalytics.userSet(properties)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            // Gender codes 1 and 2 map to two fixed labels; any other value, including null
            // through the 0 default, maps to the third.
            val userGender = when (UserSession.instance.getUserGender() ?: 0) {
                1 -> {
                    "男"
                }

                2 -> {
                    "女"
                }

                else -> {
                    "其他"
                }
            }

            val gender = JSONObject()
            gender.put("user_gender", userGender)
            try {
                TDAnalytics.userSet(gender)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            // A missing pet id falls back to 103, the same default used everywhere else in this
            // class; userSetOnce keeps the first value that was reported.
            val userPetId = UserSession.instance.getPetId() ?: 103
            val petId = JSONObject()
            petId.put("user_pet_id", userPetId.toString())
            try {
                TDAnalytics.userSetOnce(petId)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            val userPetGender = when (UserSession.instance.getPetGender() ?: 0) {
                1 -> {
                    "男"
                }

                2 -> {
                    "女"
                }

                else -> {
                    "其他"
                }
            }

            val petGender = JSONObject()
            petGender.put("user_pet_gender", userPetGender)
            try {
                TDAnalytics.userSet(petGender)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            val userPetId2 = UserSession.instance.getPetId() ?: 103
            trackUserProperty("user_pet_id", JSONObject().apply {
                put("user_pet_id", userPetId2.toString())
            })
        }
        // Example: a 48px navigation bar plus 60dp (180px at density 3) gives a 228px bar, and on
        // a 2400px-tall screen the home fragment gets 2172px.
        val tabBarHeight = getNavigationBarHeight(binding.root) + dp2px(60)
        val pair = getScreenSize(windowManager)
        val realHeight = pair.second.toInt() - tabBarHeight
        binding.tabLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            height = tabBarHeight
        }
        // Clearing first keeps the list at exactly five entries when setupViews runs again.
        fragments.clear()
        val parentFragmentHomeFragment =
            supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name)
        // A fragment found under its class-name tag was re-added by the FragmentManager, so it is
        // reused instead of creating a duplicate; only a newly made HomeFragment gets the height
        // argument.
        if (parentFragmentHomeFragment is BaseLazyBindingFragment<*>) {
            fragments.add(parentFragmentHomeFragment)
            AppStateManager.instance.recordTimestamp()
        } else {
            fragments.add(HomeFragment().apply {
                arguments = Bundle().apply {
                    putInt("key_home_fragment_height", realHeight)
                }
            })
        }
        val taskFragment =
            supportFragmentManager.findFragmentByTag(TaskFragment::class.java.name)
        if (taskFragment is BaseLazyBindingFragment<*>) {
            fragments.add(taskFragment)
        } else {
            fragments.add(TaskFragment())
        }

        val shopFragment =
            supportFragmentManager.findFragmentByTag(ShopFragment::class.java.name)
        if (shopFragment is BaseLazyBindingFragment<*>) {
            fragments.add(shopFragment)
        } else {
            fragments.add(ShopFragment())
        }

        val toolFragment =
            supportFragmentManager.findFragmentByTag(ToolFragment::class.java.name)
        if (toolFragment is BaseLazyBindingFragment<*>) {
            fragments.add(toolFragment)
        } else {
            fragments.add(ToolFragment())
        }

        val profileFragment =
            supportFragmentManager.findFragmentByTag(PetInfoFragment::class.java.name)
        if (profileFragment is BaseLazyBindingFragment<*>) {
            fragments.add(profileFragment)
        } else {
            fragments.add(PetInfoFragment())
        }

        // The selection listener is added only after the tabs, so the automatic selection of the
        // first added tab does not reach it; the first fragment is therefore shown directly here.
        showFragment(fragments[0] as Fragment)

        val resArr = arrayListOf(
            R.drawable.ic_home,
            R.drawable.ic_quests,
            R.drawable.ic_shop,
            R.drawable.ic_tool,
            R.drawable.ic_profile,
        )

        // The index of each icon becomes its tab position, which must match the fragments list and
        // tabColors.
        resArr.forEachIndexed { index, res ->
            val tab = binding.tabLayout.newTab()
            val layoutBinding = LayoutHomeBottomItemBinding.inflate(layoutInflater).apply {
                ivIcon.setImageResource(res)
            }
            tab.customView = layoutBinding.root

            val customView = tab.customView
            customView?.let { view ->
                view.setOnSingleClickListener {
                    selectTab(tab.position, false)
                }
            }

            layoutBinding.tvMsg.visibility = View.GONE
            // The last tab shows the animated pet instead of a static icon
            if (index == resArr.size - 1) {
                layoutBinding.ivIcon.visibility = View.GONE
                layoutBinding.lottieAnim.visibility = View.VISIBLE
                val playPetAnimation = PetManager.singletons.getPetManager()
                val petId = UserSession.instance.getPetId() ?: 103
                playPetAnimation.playPetAnimation(
                    layoutBinding.lottieAnim, petId, "home_bottom_icon.json", false
                )
            } else {
                layoutBinding.ivIcon.visibility = View.VISIBLE
                layoutBinding.lottieAnim.visibility = View.GONE
            }
            binding.tabLayout.addTab(tab)
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position indexes both fragments and tabColors; reselecting the current
                // tab does not come here, so nothing changes.
                showFragment(fragments[tab.position] as Fragment)
                binding.root.setBackgroundColor(tabColors[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

    }

    override fun safeInsetBottom(): Boolean {
        return false
    }

    override fun refresh() {
        // Clearing the sync time makes the next onResume run syncDailyTasks no matter what day it
        // is.
        DailyTaskRepository.getInstance().lastUpdateTime = null
    }

    override fun onSelected(petId: Int) {
        // The petId argument is ignored; refreshPetState reads the current pet from UserSession.
        refreshPetState()
    }

    /**
     * Returns true only when a check-in time exists, the guide flag is not false, and that time is
     * at least one whole hour before now. Example: last shown at 10:00, at 11:30 the difference is
     * -1 hour, so true; at 10:40 it is 0, so false. With no stored time and isMen set, it stores
     * the current local clock time, read as UTC, minus one hour, and returns false.
     */
    fun shouldShowMood(isMen: Boolean): Boolean {
        if (isMen || lastShowMoodTime != null) {
            if (lastShowMoodTime != null && isGuide != false) {
                val now = currentInstant()
                val showTime = lastShowMoodTime ?: instantAt(0, 0, 0)
                return now.until(showTime, DateTimeUnit.HOUR) <= -1L
            }
            if (lastShowMoodTime == null) {
                lastShowMoodTime = TimeZone.localDateTimeOf(Clock.System.now())
                    .toInstant(TimeZone.UTC)
                    .plus(DateTimePeriod(hours = -1), TimeZone.UTC)
            }
            return false
        } else {
            return false
        }
    }

    fun selectTab(paramInt: Int, isForegroundUpdate: Boolean) {
        // Example: with 5 tabs, position 7 or -1 selects tab 0; selecting a tab fires
        // onTabSelected, which swaps the fragment and background.
        if (paramInt != -1 && binding.tabLayout.tabCount > paramInt) {
            val tab = binding.tabLayout.getTabAt(paramInt)
            if (tab != null) {
                binding.tabLayout.selectTab(tab, true)
            }
        } else {
            val tab = binding.tabLayout.getTabAt(0)
            if (tab != null) {
                binding.tabLayout.selectTab(tab, true)
            }
        }
        // Only foreground updates, such as from onNewIntent, record a timestamp with
        // AppStateManager.
        if (isForegroundUpdate) {
            lifecycleScope.launchWhenResumed {
                delay(500L)
            }
            AppStateManager.instance.recordTimestamp()
        }
    }

    fun showFragment(fragment: Fragment?) {
        val supportFragmentManager = supportFragmentManager
        val beginTransaction = supportFragmentManager.beginTransaction()

        // Other fragments are hidden, and any that are already added are capped at STARTED, so
        // only the shown fragment can reach RESUMED.
        val fragmentList = fragments.filter { fragment != it }
        fragmentList.forEach {
            beginTransaction.hide(it).run {
                if (it.isAdded) {
                    beginTransaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
                }
            }
        }
        // A new fragment is tagged with its class name, the same tag setupViews searches for after
        // the activity is recreated.
        if (fragment != null && !fragment.isAdded) {
            beginTransaction.add(
                R.id.flContainer,
                fragment,
                fragment::class.java.name
            ).show(fragment)
        } else if (fragment != null) {
            beginTransaction.show(fragment)
            if (fragment.isAdded) {
                beginTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            }
        }
        // commitNow runs the transaction at once; if it throws IllegalStateException, the same
        // transaction is committed with commitAllowingStateLoss instead.
        try {
            beginTransaction.commitNow()
        } catch (e: IllegalStateException) {
            // The state was already saved; commit without it
            beginTransaction.commitAllowingStateLoss()
        }

    }

    fun updateFirstTab(color: Int, iconRes: Int) {
        // The colour is applied at once, even when another tab is showing, and it is kept for
        // later selections of tab 0.
        tabColors[0] = color
        binding.root.setBackgroundColor(tabColors[0])
        val tab = binding.tabLayout.getTabAt(0)
        tab?.customView?.findViewById<ImageView>(
            R.id.ivIcon
        )?.setImageResource(iconRes)
    }

    override fun observeUi() {
        AppStateManager.instance.petChangedLiveData.observe(this) {
            refreshPetState()
        }
        AppStateManager.instance.tabSwitchLiveData.observe(this) { index ->
            selectTab(index, false)
        }
        homeViewModel.globalConfigLiveData.observe(this) {
            refreshPetState()
        }
        taskViewModel.successLiveData.observe(this) {
            // A verified purchase is cleared, so onResume stops retrying it.
            purchaseEntity = null
        }
        homeViewModel.latestMaterialLiveData.observe(this) { material ->
            OutfitManager.singletons.getOutfitManager().updateMaterials(material)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Looper.myQueue().removeIdleHandler(idleHandler)
        EventManager.instance.removeEventListener(this)
        CallbackRegistry.factory.defaultCallbacks.removeRefreshable(this)
    }

    /**
     * Returns to tab 0 as a foreground update, then replays the pet animation on the tab at index
     * 3 if that tab has a lottieAnim view.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (binding.tabLayout.tabCount > 0) {
            selectTab(0, true)
            val tab = binding.tabLayout.getTabAt(3)
            tab?.customView?.run {
                val lottieAnim =
                    this.findViewById<LottieAnimationView>(R.id.lottieAnim)
                if (lottieAnim != null) {
                    PetManager.singletons.getPetManager().playPetAnimation(
                        lottieAnim,
                        UserSession.instance.getPetId() ?: 103,
                        "home_bottom_icon.json", false
                    )
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A new IdleHandlerTask is added on every resume, next to the single shared idleHandler.
        Looper.myQueue().addIdleHandler(idleHandler)
        Looper.myQueue().addIdleHandler(IdleHandlerTask(this, 0))
        // The retry count is reset before each verification of a stored purchase.
        purchaseEntity?.let { entity ->
            taskViewModel.retryCount = 0
            lifecycleScope.launch { taskViewModel.verifyPurchase(entity.uid, entity.order_id, entity.purchaseToken) }
        }
        UserSession.instance.getUserId()?.let { userId ->
            homeViewModel.fetchVipInfo(userId.toInt())
        }
        // The outfit manager's type is kept equal to the current pet id, falling back to 103.
        OutfitManager.singletons.getOutfitManager().apply {
            val petId = UserSession.instance.getPetId() ?: 103
            if (type != petId)
                type = petId
        }
        // Both values are the start of the current day as given by atTime, read as UTC. Example: a
        // last sync at yesterday's start gives daysUntil 1, so a sync runs; a last sync at today's
        // start gives 0, so none runs.
        val timeZone1 = DailyTaskRepository.getInstance().lastUpdateTime
            ?: Clock.System.now().atTime(TimeZone.currentSystemDefault(), 0, 0, 0).toInstant(TimeZone.UTC)
        val timeZone2 =
            Clock.System.now().atTime(TimeZone.currentSystemDefault(), 0, 0, 0).toInstant(TimeZone.UTC)
        // Sync once per day, or when no sync has been recorded yet
        if (timeZone1.daysUntil(timeZone2, TimeZone.UTC) != 0
            || DailyTaskRepository.getInstance().lastUpdateTime == null
        ) {
            // The pet icon is refreshed only after syncDailyTasks returns, so it reflects the new
            // data.
            lifecycleScope.launch {
                DailyTaskRepository.getInstance().syncDailyTasks()
                refreshPetState()
            }
        }
    }

    fun refreshPetState() {
        // Runs on the lifecycle scope; with no tabs, lastIndex is -1, getTabAt returns null and
        // nothing plays.
        lifecycleScope.launch {
            val petId = UserSession.instance.getPetId() ?: 103
            val lastIndex = binding.tabLayout.tabCount - 1
            binding.tabLayout.getTabAt(lastIndex)?.customView
                ?.findViewById<LottieAnimationView>(R.id.lottieAnim)?.let { lottieAnim ->
                    PetManager.singletons.getPetManager().playPetAnimation(
                        lottieAnim, petId, "home_bottom_icon.json", false
                    )
                }
        }
    }
}
