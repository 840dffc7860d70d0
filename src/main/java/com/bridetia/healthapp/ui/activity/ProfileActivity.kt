package com.bridetia.healthapp.ui.activity

import android.os.Looper
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import pd.GoalFormatter as ClickUtils
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.databinding.ActivityProfileBinding
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.manager.UserSession
import painter.MarkCalendarPainter

/**
 * 我的：用户与宠物信息、心情日历、旅程/目标/历史入口、VIP 与设置。
 */
class ProfileActivity : BaseBindingActivity<ActivityProfileBinding>() {

    @JvmField
    var calendarPainter: MarkCalendarPainter? = null

    override fun safeInsetBottom(): Boolean = false

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("我的")
        val painter = MarkCalendarPainter(this, binding.calendar)
        calendarPainter = painter
        binding.calendar.setCalendarPainter(painter)
        binding.calendar.setOnCalendarChangedListener(com.bridetia.healthapp.dialog.CallbackDispatcher(this, 0, binding.calendar))
        ClickUtils.onClick(binding.rlInfo, ProfileClickHandler(this, 0))
        ClickUtils.onClick(binding.ivSetting, ProfileClickHandler(this, 1))
        ClickUtils.onClick(binding.mcvJourney, ProfileClickHandler(this, 2))
        ClickUtils.onClick(binding.mcvMyGoals, ProfileClickHandler(this, 3))
        ClickUtils.onClick(binding.mcvHistory, ProfileClickHandler(this, 4))
        ClickUtils.onClick(binding.tvNextPage, ProfileClickHandler(this, 8))
        ClickUtils.onClick(binding.tvPrePage, ProfileClickHandler(this, 9))
        ClickUtils.onClick(binding.ivBack, ProfileClickHandler(this, 10))
        ClickUtils.onClick(binding.llLogin, ProfileClickHandler(this, 11))
        ClickUtils.onClick(binding.layoutVip, ProfileClickHandler(this, 12))
        ClickUtils.onClick(binding.ivIcon, ProfileClickHandler(this, 13))
        val listener = ProfileScrollInsetsListener(this)
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            listener.onScrollChange(binding.scrollView, scrollY)
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.tvApp, listener)
        // 日历在主线程空闲后再显示
        Looper.myQueue().addIdleHandler(IdleHandlerTask(this, 1))
    }

    override fun observeUi() {
        val store = AnalyticsStore.factory.get()
        store.userInfo.observe(this, Observer<Any?> { ProfileClickHandler(this, 5).invoke(it) })
        store.nicknameChangeTime.observe(this, Observer<Any?> { ProfileClickHandler(this, 6).invoke(it) })
        store.scrollTimer.observe(this, Observer<Any?> { ProfileClickHandler(this, 7).invoke(it) })
    }

    override fun requestData() {
        com.bumptech.glide.d_2.D(lifecycleScope, ObserveActiveJourney(this))
        refreshViews()
        ProfileClickHandler(this, 5).invoke(UserSession.instance.isLoggedIn())
    }

    /** 重新读取当前页日历的心情标记 */
    fun loadCalendarData() {
        ProfileClickHandler(this, 7).invoke(0L)
    }

    /** 未登录：显示登录入口与示例数据 */
    fun showGuestState() {
        binding.llLogin.visibility = android.view.View.VISIBLE
        binding.flSampleData.visibility = android.view.View.VISIBLE
        binding.tvUserNumber.visibility = android.view.View.GONE
    }

    fun refreshViews() {
        val loggedIn = UserSession.instance.isLoggedIn()
        if (loggedIn) {
            binding.llLogin.visibility = android.view.View.GONE
            binding.flSampleData.visibility = android.view.View.GONE
            binding.tvUserNumber.visibility = android.view.View.VISIBLE
        }
    }

    suspend fun refreshProfile() {
        refreshViews()
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG: Int = 0
    }
}
