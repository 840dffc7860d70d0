/*
 * Drives the home screen: a top room area that shows either a timed trip scene or the plain
 * dress-up room, above a RecyclerView of goal tasks. applySceneUser picks the mode from whether a
 * User is given, resizes flRoom and keeps roomHeightOffset in step with toolbarHeight, which
 * setupViews must set first. While a trip runs, updateCountdown redraws the progress bar and timer
 * text and reposts tickTask on mainHandler every second. When the time reaches zero it stops
 * reposting and starts two endless animators kept in mResultAnim and mAutoCollapseAnim, which
 * onDestroyView cancels together with any pending tick. Expand state, last update time, scene info
 * and bubble message are kept in preferences, and onResume reloads day data and tasks when the
 * stored update day differs from today.
 */
package com.bridetia.healthapp.ui.fragment

import adapter.GoalTaskAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DefaultItemAnimator as GoalTaskItemAnimator
import launcher.ActivityLauncher as AdapterCallback
import com.bridetia.core.common.base.BaseLazyBindingFragment
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.FragmentHomeBinding
import com.bridetia.healthapp.databinding.LayoutGoalTaskFooterBinding
import com.bridetia.healthapp.entity.BubbleMessageEntity
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.manager.CallbackRegistry
import com.bridetia.healthapp.manager.Refreshable
import com.bridetia.healthapp.realm.dao.DressUpDao
import com.bridetia.healthapp.realm.dao.RoomRepository
import app.realm.properties.HomeSceneInfo
import com.bridetia.healthapp.realm.entity.User
import com.bridetia.healthapp.ui.activity.CollapsingOffsetListener
import com.bridetia.healthapp.ui.activity.HomeActivity
import com.bridetia.healthapp.viewmodel.UpdateViewModel
import com.bridetia.healthapp.views.CompleteTaskTopAnim
import com.bridetia.healthapp.views.RoomDisplayMode
import ui.onClick
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toInstant
import preference.PreferenceDelegate
import realmutil.toRealmInstant
import realmutil.localDateTime
import touch.expandTouchArea
import util.dp
import utils.screenWidth as screenWidthPx
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 首页，顶部房间场景
 */
class HomeFragment : BaseLazyBindingFragment<FragmentHomeBinding>(), Refreshable {
    /**
     * Created in setupViews only when an activity is attached, so it stays null otherwise.
     */
    var completeTaskTopAnim: CompleteTaskTopAnim? = null
    /**
     * Endless 1.2 s scale pulse on ivHome, started once the countdown reaches zero; both
     * stopTravelAnimation and onDestroyView cancel it.
     */
    var mAutoCollapseAnim: ObjectAnimator? = null
    /**
     * Endless 16 s rotation of ivAnim, started once the countdown reaches zero; in this class it
     * is cancelled in onDestroyView.
     */
    var mResultAnim: ObjectAnimator? = null
    /**
     * Recomputed whenever applySceneUser changes the height of flRoom, so it depends on
     * toolbarHeight already being set.
     */
    var roomHeightOffset = 0// 房间区域高度与工具栏高度之差
    /**
     * The value of N on the collapsing toolbar plus 54dp, assigned in setupViews before the first
     * applySceneUser call, and also used as the toolbar's minimum height.
     */
    var toolbarHeight = 0
    /**
     * Persisted under "goal_task_expand" with a default of false; groupMinus and
     * isPlaceholderVisible read and write the same preference.
     */
    var isExpand: Boolean? by PreferenceDelegate("goal_task_expand", false)
    /**
     * Read in onResume; when null, today is used instead, so no day change is detected and nothing
     * is reloaded.
     */
    var lastUpdateDate: Instant? by PreferenceDelegate("home_task_update_time", null)
    /**
     * setupViews turns this into a scene only when endDt is set; otherwise the plain room is
     * shown.
     */
    var sceneInfo: HomeSceneInfo? by PreferenceDelegate("key_home_scene_info_3", null)
    var bubbleMessage: BubbleMessageEntity? by PreferenceDelegate("bubble_message", null)
    val updateViewModel: UpdateViewModel by activityViewModels()
    /**
     * Every schedule first clears all callbacks and messages, so these paths leave at most one
     * tickTask pending at a time.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Starts with an empty list; the adapter getter returns this same instance.
     */
    val goalTaskAdapter: GoalTaskAdapter by lazy {
        GoalTaskAdapter(arrayListOf())
    }
    val adapter get() = goalTaskAdapter
    val overlayView get() = completeTaskTopAnim
    var groupMinus: Boolean? get() = isExpand; set(value) { isExpand = value }
    /**
     * Inflated lazily with the fragment's layoutInflater and added to the adapter as its footer in
     * setupViews.
     */
    private val footerBinding: LayoutGoalTaskFooterBinding by lazy {
        LayoutGoalTaskFooterBinding.inflate(layoutInflater)
    }
    private val screenWidth: Int by lazy {
        screenWidthPx()
    }
    /**
     * Posted one second after each countdown update for as long as time remains.
     */
    private val tickTask = HomeFragmentTask(this, 1)

    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentHomeBinding
        get() = FragmentHomeBinding::inflate

    /**
     * 有场景信息时开启旅行场景，否则显示默认房间
     */
    fun applySceneUser(user: User?, dismissPrompt: Boolean) {
        // A non-null user selects the trip scene; null selects the plain room.
        if (user != null) {
            //开启场景
            binding.roomLayout.dressUpView?.sceneState = 1
            binding.roomLayout.dressUpView?.playState = 1
            // Passing false sets the bar position without animating it. The result is the
            // remaining seconds, or 1 when either time is missing, so that case never counts as
            // finished.
            val countDownSeconds = updateCountdown(user, false)
            // A trip that has already ended is wound up here only when the caller allows it.
            if (countDownSeconds <= 0 && dismissPrompt) {
                stopTravelAnimation()
            }
            // The layout work below runs only while the progress layout is hidden, so repeated
            // calls during a visible trip just refresh the countdown.
            if (binding.layoutTravelProgress.root.visibility != View.VISIBLE) {
                val colorName = user.floorColor
                val imageName = user.imgLongBar
                // Any earlier tick is dropped before the new one is posted, so two tick loops
                // never run at once.
                mainHandler.removeCallbacksAndMessages(null)
                mainHandler.postDelayed(tickTask, 1000L)
                binding.flRoom.updateLayoutParams {
                    // Example: a 1080 px screen gives 574.56, rounded to 575, plus dp(106). That
                    // is 79dp taller than the plain-room height set in the else branch.
                    height = (screenWidth * 0.532).roundToInt() + dp(106)
                    roomHeightOffset = height - toolbarHeight
                }
                binding.layoutTravelProgress.root.visibility = View.VISIBLE
                binding.tvTravel.visibility = View.GONE
                binding.layoutTravelProgress.ivAnim.visibility = View.GONE
                expandTouchArea(binding.layoutTravelProgress.ivHome, dp(34))
                binding.layoutTravelProgress.ivHome.onClick(HomeClickHandler(this, 7))
                binding.roomLayout.reset()
                // The room stays fixed while the trip scene is shown and is scrolled by code only.
                binding.roomLayout.disallowScroll = true
                // 房间滚动到中心位置
                val roomLayout = binding.roomLayout
                // Any running fling is stopped first so that it cannot move the room again after
                // the scrollTo below.
                roomLayout.scroller.abortAnimation()
                // The scroll puts showCenterX at the middle of the screen but never scrolls past
                // the right edge. Example: showCenterX 748, width 1496, screen 1080 gives min(208,
                // 416) = 208.
                roomLayout.scrollTo(
                    min(roomLayout.showCenterX - screenWidthPx() / 2, roomLayout.width - screenWidthPx()),
                    0
                )
                binding.lottieBg.visibility = View.VISIBLE
                com.bumptech.glide.d_2.D(lifecycleScope) { homeTravelAnimLoadBlock(this, imageName ?: "", this@HomeFragment) }
                // When the colour string cannot be parsed, the exception is swallowed and both
                // topView and the first tab keep their previous colour.
                try {
                    binding.topView.setBackgroundColor(Color.parseColor(colorName))
                    if (activity is HomeActivity) {
                        (activity as HomeActivity).updateFirstTab(Color.parseColor(colorName), R.drawable.ic_home_travel)
                    }
                } catch (ignored: Exception) {
                }
            }
        } else {
            //关闭场景
            binding.roomLayout.dressUpView?.sceneState = 0
            binding.roomLayout.dressUpView?.playState = 0
            // The room to load is fetched from the repository, or created there if needed.
            val room = RoomRepository.getOrCreateRoom()
            // Scrolling is allowed again in plain-room mode, since the trip branch turns it off.
            binding.roomLayout.disallowScroll = false
            binding.flRoom.updateLayoutParams {
                height = (screenWidth * 0.532).roundToInt() + dp(27)
                roomHeightOffset = height - toolbarHeight
            }
            binding.layoutTravelProgress.root.visibility = View.GONE
            loadDayData()
            binding.tvTravel.onClick(HomeClickHandler(this, 0))
            binding.lottieBg.visibility = View.GONE
            // The width matches the roomLayout width set in setupViews: 1080 × 0.532 × 2.6041667 ≈
            // 1496.
            binding.roomLayout.loadRoom(room, (screenWidth * 0.532 * 2.6041667f).toInt())
            val colorName = binding.roomLayout.getFloorColor()
            try {
                binding.topView.setBackgroundColor(Color.parseColor(colorName))
                if (activity is HomeActivity) {
                    (activity as HomeActivity).updateFirstTab(Color.parseColor(colorName), R.drawable.ic_home)
                }
            } catch (ignored: Throwable) {
                ignored.printStackTrace()
            }
        }
    }

    /**
     * 刷新旅行进度和倒计时，返回剩余秒数
     */
    fun updateCountdown(user: User, dismissPrompt: Boolean): Long {
        // Both times are needed; otherwise the method falls through and returns 1, so callers
        // neither stop the trip nor post a tick.
        if (user.startTime != null && user.endTime != null) {
            val endTime = user.endTime
            if (endTime != null) {
                val startTime = user.startTime
                if (startTime != null) {
                    val nowSeconds = TimeZone.localDateTime(Clock.System.now()).toInstant(TimeZone.UTC).epochSeconds
                    val endSeconds = endTime.epochSeconds
                    val countDownSeconds = endSeconds - nowSeconds
                    val totalSeconds = endSeconds - startTime.epochSeconds
                    val progressView = binding.layoutTravelProgress.progressTravel
                    // Elapsed share of the trip, not clamped. Example: start 0, end 3600, now 900
                    // gives a countdown of 2700 and a progress of 0.25. After the end it rises
                    // above 1.
                    val progress = ((totalSeconds - countDownSeconds) / (totalSeconds * 1.0)).toFloat()
                    progressView.progress = progress
                    val maxProgress = progressView.maxProgress
                    progressView.setAnimationFraction(progress / maxProgress)
                    // At exactly zero, both animators are cancelled and every fraction is reset,
                    // so the bar redraws empty.
                    if (progress == 0f) {
                        progressView.idleAnimator?.cancel()
                        progressView.progressAnimator?.cancel()
                        progressView.progress = 0f
                        progressView.currentFraction = 0f
                        progressView.setAnimationFraction(0f)
                        progressView.invalidate()
                    } else if (dismissPrompt) {
                        if (progressView.progressAnimator?.isRunning != true) {
                            progressView.idleAnimator?.cancel()
                            progressView.progressAnimator?.setFloatValues(
                                progressView.currentFraction,
                                progressView.targetFraction
                            )
                            progressView.progressAnimator?.duration = 600L
                            progressView.progressAnimator?.start()
                            progressView.currentFraction = progressView.progress / maxProgress
                        }
                    } else {
                        // Otherwise currentFraction jumps straight to the new position.
                        progressView.currentFraction = progressView.progress / maxProgress
                    }
                    // Hours are not wrapped at 24, and negative parts become 0. Example: 3725 s
                    // shows as 01 : 02 : 05, and 100000 s shows 27 hours.
                    val hours = (countDownSeconds / 3600).coerceAtLeast(0L)
                    val minutes = (countDownSeconds / 60 % 60).coerceAtLeast(0L)
                    val seconds = (countDownSeconds % 60).coerceAtLeast(0L)
                    binding.layoutTravelProgress.tvTime.text = getString(
                        R.string.translation_a_461,
                        "%s : %s : %s".format("%02d".format(hours), "%02d".format(minutes), "%02d".format(seconds))
                    )
                    // While time remains, the next tick is scheduled. At zero nothing is posted,
                    // so the one-second loop ends here.
                    if (countDownSeconds > 0L) {
                        mainHandler.removeCallbacksAndMessages(null)
                        mainHandler.postDelayed(tickTask, 1000L)
                    } else {
                        // Finished state: ivAnim is shown, the timer text is replaced, and two
                        // endless animators start and are stored in the fields.
                        binding.layoutTravelProgress.ivAnim.visibility = View.VISIBLE
                        binding.layoutTravelProgress.tvTime.text = getString(R.string.translation_a_490)
                        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.16f, 1.0f)
                        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.16f, 1.0f)
                        // Going from -360 to 360 makes two full turns in each 16 s cycle.
                        val rotation = PropertyValuesHolder.ofFloat("rotation", -360.0f, 360.0f)
                        val rotateAnim = ObjectAnimator.ofPropertyValuesHolder(binding.layoutTravelProgress.ivAnim, rotation)
                        rotateAnim.duration = 16000L
                        rotateAnim.interpolator = LinearInterpolator()
                        // -1 is ObjectAnimator.INFINITE.
                        rotateAnim.repeatCount = -1
                        mResultAnim = rotateAnim
                        rotateAnim.start()
                        val scaleAnim = ObjectAnimator.ofPropertyValuesHolder(
                            binding.layoutTravelProgress.ivHome,
                            scaleX,
                            scaleY
                        )
                        scaleAnim.duration = 1200L
                        scaleAnim.repeatCount = -1
                        scaleAnim.interpolator = LinearInterpolator()
                        mAutoCollapseAnim = scaleAnim
                        scaleAnim.start()
                    }
                    return countDownSeconds
                }
            }
        }
        return 1L
    }

    fun stopTravelAnimation() {
        // Hands lifecycleScope and a HomeRandomCollectionSuspend to D, then stops the animation on
        // ivAnim and the ivHome pulse.
        com.bumptech.glide.d_2.D(lifecycleScope, HomeRandomCollectionSuspend(this))
        binding.layoutTravelProgress.ivAnim.clearAnimation()
        mAutoCollapseAnim?.cancel()
    }

    fun updateGoalCount() {
        // Counts items that are neither type 2 nor type 3 and are not finished. Example: five
        // items, of which one is type 2 and one is finished, show 3.
        binding.layoutHeader.tvGoalCount.text = goalTaskAdapter.data.filter {
            it.itemType != 2 && it.itemType != 3 && !it.isFinished()
        }.size.toString()
    }

    /** After the list changed: the count in the header and, with nothing left, the empty view. */
    fun updateEmptyState() {
        updateGoalCount()
        if (goalTaskAdapter.data.isEmpty()) goalTaskAdapter.setList(null)
    }

    fun refreshTaskState() = updateEmptyState()

    fun reloadGoalTasks() = com.bumptech.glide.d_2.D(lifecycleScope) { HomeGoalTasksLoadCoroutine(this) }

    fun reloadUser() = com.bumptech.glide.d_2.D(lifecycleScope, HomeUserLoader(this))

    /** Back from a finished trip: what it brought is collected. */
    fun returnHome() = stopTravelAnimation()

    /** The cat wears the outfits of the current dress-up again. */
    fun refreshDressUp() = binding.roomLayout.applyOutfits(DressUpDao.getDefaultDressUp()?.outfits ?: ArrayList())

    /** A trip under way shows its scene; without one the room is shown. */
    fun handleUnCompleteTravel(user: User?, dismissPrompt: Boolean) = applySceneUser(user?.takeIf { it.endTime != null }, dismissPrompt)

    /** Whether the finished tasks are shown one by one under their title (else folded in one group). */
    fun isPlaceholderVisible(): Boolean? = isExpand

    suspend fun loadGoalTasks(scope: kotlinx.coroutines.CoroutineScope) = HomeGoalTasksLoadCoroutine(scope)

    /**
     * Called when the plain room is shown and when onResume sees a new day.
     */
    fun loadDayData() {
        com.bumptech.glide.d_2.D(lifecycleScope) { HomeDayLoadCoroutine(this@HomeFragment, this) }
    }

    override fun observerUi() {
        // Registered here and removed in onDestroyView, so refresh reaches this fragment only
        // while its view exists.
        CallbackRegistry.factory.getDefaultCallbacks().addRefreshable(this)
        // Each of the four timers is observed with the view lifecycle and forwards its value to a
        // HomeClickHandler with codes 8 to 11.
        AnalyticsStore.getInstance().launchTimer.observe(viewLifecycleOwner, Observer<Any?> { HomeClickHandler(this, 8).invoke(it) })
        AnalyticsStore.getInstance().pageTimer.observe(viewLifecycleOwner, Observer<Any?> { HomeClickHandler(this, 9).invoke(it) })
        AnalyticsStore.getInstance().clickTimer.observe(viewLifecycleOwner, Observer<Any?> { HomeClickHandler(this, 10).invoke(it) })
        AnalyticsStore.getInstance().syncTimer.observe(viewLifecycleOwner, Observer<Any?> { HomeClickHandler(this, 11).invoke(it) })
    }

    override fun onDestroyView() {
        CallbackRegistry.factory.getDefaultCallbacks().removeRefreshable(this)
        mResultAnim?.cancel()
        mAutoCollapseAnim?.cancel()
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A missing stored date is replaced by the same value as today, so the first resume does
        // not reload.
        val lastUpdate = lastUpdateDate
            ?: androidx.activity.b_2.e(Clock.System.now(), TimeZone.currentSystemDefault(), 0, 0, 0)
                .toInstant(TimeZone.UTC)
        val today = androidx.activity.b_2.e(Clock.System.now(), TimeZone.currentSystemDefault(), 0, 0, 0)
            .toInstant(TimeZone.UTC)
        //与上次更新不在同一天时重新加载
        if (lastUpdate.daysUntil(today, TimeZone.UTC) != 0) {
            loadDayData()
            com.bumptech.glide.d_2.D(lifecycleScope) { HomeGoalTasksLoadCoroutine(this) }
        }
        // Outfits are applied again on every resume, using an empty list when there is no default
        // dress-up.
        val selectDress = DressUpDao.getDefaultDressUp()
        binding.roomLayout.applyOutfits(selectDress?.outfits ?: ArrayList())
        com.bumptech.glide.d_2.D(lifecycleScope, HomeUserLoader(this))
    }

    override fun requestData() {
        com.bumptech.glide.d_2.D(lifecycleScope) { homeLaunch(this@HomeFragment) }
    }

    override fun refresh() {
        // Clears the task list by giving the adapter a new empty list.
        goalTaskAdapter.setList(arrayListOf())
    }

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("首页")
        val roomWidthDp = screenWidth
        // Must be assigned before applySceneUser below, which uses it to compute roomHeightOffset.
        toolbarHeight = androidx.work.g0_2.N(binding.collapsingToolbarLayout) + dp(54)
        binding.collapsingToolbarLayout.minimumHeight = toolbarHeight
        // Treated as false when the host is not a HomeActivity. Its inverse is passed as
        // dismissPrompt below.
        val moodKnown = (activity as? HomeActivity)?.shouldShowMood(false) ?: false
        com.bumptech.glide.d_2.D(lifecycleScope, HomeMoodPromptCoroutine(moodKnown))
        // A temporary User is built from the stored scene only when endDt is present, and its
        // millisecond fields are converted to Realm instants.
        applySceneUser(sceneInfo?.takeIf { it.endDt != null }?.let {
            User().apply {
                startTime = it.startDt?.let { date -> Instant.fromEpochMilliseconds(date).toRealmInstant() }
                endTime = it.endDt?.let { date -> Instant.fromEpochMilliseconds(date).toRealmInstant() }
                sceneId = it.sceneRelatedId
                floorColor = it.floorColor
                imgLongBar = it.sceneImageName
            }
        }, !moodKnown)

        val layoutOutfits = binding.ivOutfits
        // The outfit and menu buttons sit 16dp below the value of N; the furniture button sits a
        // further 49dp lower.
        layoutOutfits.layoutParams = (layoutOutfits.layoutParams as FrameLayout.LayoutParams).apply {
            topMargin = androidx.work.g0_2.N(binding.collapsingToolbarLayout) + dp(16)
        }
        layoutOutfits.onClick(HomeClickHandler(layoutOutfits, this, 1))

        val iv_furniture = binding.ivFurniture
        iv_furniture.layoutParams = (iv_furniture.layoutParams as FrameLayout.LayoutParams).apply {
            topMargin = androidx.work.g0_2.N(binding.collapsingToolbarLayout) + dp(16) + dp(49)
        }
        iv_furniture.onClick(HomeClickHandler(iv_furniture, this, 2))
        val iv_menu = binding.ivMenu
        iv_menu.layoutParams = (iv_menu.layoutParams as FrameLayout.LayoutParams).apply {
            topMargin = androidx.work.g0_2.N(binding.collapsingToolbarLayout) + dp(16)
        }
        iv_menu.onClick(HomeClickHandler(iv_menu, this, 3))

        binding.fabAddGoal.isExtended = true
        //添加小屋场景
        binding.roomLayout.updateLayoutParams {
            // The room is about 1.385 screen widths wide and 0.532 screen widths high. Example:
            // 1080 px gives 1496 × 574, and showCenterX becomes 748.
            width = (roomWidthDp * 0.532 * 2.6041667f).toInt()
            height = (roomWidthDp * 0.532).toInt()
            binding.roomLayout.showCenterX = this.width / 2
            binding.roomLayout.initDressUp(
                width,
                height,
                210f,
                dp(156),
                RoomDisplayMode.SHADOW,
                true
            )
        }
        com.bumptech.glide.d_2.D(lifecycleScope) { homeBubbleMessageCoroutine(this, roomWidthDp) }
        binding.apply {
            topView.updateLayoutParams {
                // topView gets the same height as the room so the two line up.
                height = (roomWidthDp * 0.532).toInt()
            }
            appBar.addOnOffsetChangedListener(CollapsingOffsetListener(this@HomeFragment, 3))
            fabAddGoal.onClick(HomeClickHandler(this@HomeFragment, 4))
            layoutHeader.tvAllGoal.onClick(HomeClickHandler(this@HomeFragment, 5))
            layoutHeader.ivHistory.onClick(HomeClickHandler(this@HomeFragment, 6))
        }
        activity?.let { completeTaskTopAnim = CompleteTaskTopAnim(it) }
        binding.recyclerView.apply {
            itemAnimator = GoalTaskItemAnimator()
            layoutManager = LinearLayoutManager(requireContext())
            // New items fade in over 200 ms and removed items fade out over 300 ms.
            itemAnimator?.addDuration = 200
            itemAnimator?.removeDuration = 300
            adapter = goalTaskAdapter
            goalTaskAdapter.addFooterView(footerBinding.root)
            // The footer also stays visible while the empty view is shown, but headers are hidden
            // then.
            goalTaskAdapter.footerWithEmptyEnable = true
            // An unchecked cast: item comparison assumes GoalTask entries.
            goalTaskAdapter.setDiffCallback(AdapterCallback(27) as androidx.recyclerview.widget.DiffUtil.ItemCallback<com.bridetia.healthapp.realm.entity.GoalTask>)
            goalTaskAdapter.setEmptyView(R.layout.layout_goal_task_empty)
            goalTaskAdapter.headerWithEmptyEnable = false
            goalTaskAdapter.setOnItemChildClickListener(com.belberen.billing.repository.MultiListener(this@HomeFragment, 26))
        }
    }

    companion object {
        @JvmField
        val taskItemCallback = AdapterCallback(15)

        /** The companion under the shrinker's merged class, as the Java callers read it. */
        @JvmField
        val companion = app.media.FlexHelper(0)
    }
}
