/*
 * Builds the settings screen: three switches and several rows are wired to handlers, and the
 * social rows appear only for contacts found in the cached user data. Sound, vibrate and first day
 * of week are stored through PreferenceDelegate, which SettingPref lets Java handlers write, and
 * requestData copies them into the views. Each onResume rereads whether notifications are enabled,
 * and the listener that setupViews adds to CallbackRegistry is removed in onDestroy.
 */
package com.bridetia.healthapp.ui.activity

import android.view.View
import compat.ActivityPermissionHolder
import compat.PermissionUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.ActivitySettingBinding
import com.bridetia.healthapp.dialog.ActionRunnable
import com.bridetia.healthapp.entity.SocialContactEntity
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.manager.CallbackRegistry
import com.bridetia.healthapp.manager.UserSession
import preference.PreferenceDelegate
import pd.GoalFormatter

/**
 * 设置页
 */
class SettingActivity : BaseBindingActivity<ActivitySettingBinding>() {
    /**
     * 300 is the default; updateWeekStartText compares against it, and any other value, null
     * included, counts as the other choice.
     */
    var firstDayOfWeek: Int? by PreferenceDelegate("first_day_of_week", 300)
    var soundOpen: Boolean? by PreferenceDelegate("sound_open", true)
    var vibrateOpen: Boolean? by PreferenceDelegate("vibrate_open", true)

    /** The settings above as the Java handlers set them. */
    inner class SettingPref<T>(private val property: kotlin.reflect.KMutableProperty1<SettingActivity, T?>) {
        // Writing through the KMutableProperty1 runs the property's setter, so the value still
        // goes through PreferenceDelegate.
        fun setValue(value: T) = property.set(this@SettingActivity, value)
    }
    @JvmField val firstDayOfWeekPref = SettingPref(SettingActivity::firstDayOfWeek)
    @JvmField val soundOpenPref = SettingPref(SettingActivity::soundOpen)
    @JvmField val vibrateOpenPref = SettingPref(SettingActivity::vibrateOpen)

    /**
     * Set only by updateWeekStartText: 1 when firstDayOfWeek is 300, otherwise 0.
     */
    @JvmField var firstDayOfWeekIndex = 0
    // 设置变化监听
    private val settingsChangeListener = ActionRunnable(this, 7)

    override fun setupViews() {
        androidx.work.g0_2.o0(binding.topView)

        // Paired with removeAction in onDestroy, so the registry drops this activity's listener
        // when the screen is destroyed.
        CallbackRegistry.tertiaryFactory.getInstance().addAction(settingsChangeListener)

        GoalFormatter.onClick(binding.ivBack, SettingActionHandler(this, 0))

        binding.scrollView.setOnScrollChangeListener(com.belberen.billing.repository.MultiListener(this, 19))

        binding.switchSound.setOnCheckedChangeListener(SettingToggleListener(this, 0))
        binding.switchNotify.setOnCheckedChangeListener(SettingToggleListener(this, 1))
        binding.switchVibrate.setOnCheckedChangeListener(SettingToggleListener(this, 2))

        GoalFormatter.onClick(binding.tvFirstDayOfWeek, SettingActionHandler(this, 5))
        GoalFormatter.onClick(binding.llLanguage, SettingActionHandler(this, 6))
        // 用户反馈
        GoalFormatter.onClick(binding.llFeedback, SettingActionHandler(this, 7))
        // 隐私政策
        GoalFormatter.onClick(binding.llPrivacyPolicy, SettingActionHandler(this, 8))

        GoalFormatter.onClick(binding.llTermsOfService, SettingActionHandler(this, 1))
        GoalFormatter.onClick(binding.llSubscribe, SettingActionHandler(this, 4))

        // 社交平台布局设置
        binding.tvSocialTitle.visibility = View.GONE
        // The title and both rows start hidden; each row, and the shared title, is shown only when
        // a matching contact is found.
        binding.llTikTok.visibility = View.GONE
        binding.llInstagram.visibility = View.GONE

        // 获取缓存的用户信息
        val user = AnalyticsStore.getInstance().currentUser
        // currentUser is parsed as a JSON array of SocialContactEntity; when it is null the whole
        // social section stays hidden.
        if (user != null) {
            // 解析为 SocialContactEntity 列表
            val contacts = Gson().fromJson(
                user,
                object : TypeToken<List<SocialContactEntity>>() {}
            ) as List<SocialContactEntity>

            // 查找 Tiktok 类型的联系人
            val tikTokContact = contacts.firstOrNull { it.name == "Tiktok" }
            // firstOrNull takes the first contact whose name is exactly "Tiktok", case included;
            // any later duplicates are ignored.
            tikTokContact?.let {
                binding.llTikTok.visibility = View.VISIBLE
                binding.tvSocialTitle.visibility = View.VISIBLE
                GoalFormatter.onClick(binding.llTikTok, SocialContactOpenAction(this, it, 0))
            }

            // 查找 Instagram 类型的联系人
            val instagramContact = contacts.firstOrNull { it.name == "Instagram" }
            instagramContact?.let {
                binding.llInstagram.visibility = View.VISIBLE
                binding.tvSocialTitle.visibility = View.VISIBLE
                GoalFormatter.onClick(binding.llInstagram, SocialContactOpenAction(this, it, 1))
            }
        }
    }

    override fun onResume() {
        // Rereading on every resume lets the switch follow a change made in system settings while
        // the screen was away.
        super.onResume()
        // 检查通知权限状态并更新 UI
        isDarkModeOn = PermissionUtils.areNotificationsEnabled(ActivityPermissionHolder(this).notificationManager)
        binding.switchNotify.isChecked = isDarkModeOn
    }
    @JvmField var isDarkModeOn = false


    override fun requestData() {
        // A null preference reads as off because of the == true comparison.
        binding.switchSound.setChecked(soundOpen == true)
        binding.switchVibrate.setChecked(vibrateOpen == true)

        updateAccountState()
        updateWeekStartText()

        // Any other language code leaves tvLanguage with the text it already has.
        when (app.common.LanguageUtils.languageCode) {
            "zh-CN" -> binding.tvLanguage.setText(getString(StringIds.translation_a_231))
            "en" -> binding.tvLanguage.setText(getString(StringIds.translation_a_232))
            "auto" -> binding.tvLanguage.setText(getString(StringIds.translation_a_230))
        }
    }

    fun updateWeekStartText() {
        binding.tvFirstDayOfWeek.text = if (firstDayOfWeek == 300) {
            firstDayOfWeekIndex = 1
            getString(StringIds.translation_a_324)
        } else {
            firstDayOfWeekIndex = 0
            getString(StringIds.translation_a_323)
        }
    }

    fun updateAccountState() {
        val isVip = UserSession.instance.isVip()
        // VIP users see translation_a_528 and no ivSubscribe icon; all others see
        // translation_a_527 with the icon shown.
        binding.tvSubscribe.setText(getString(if (isVip) StringIds.translation_a_528 else StringIds.translation_a_527))
        binding.ivSubscribe.visibility = if (!isVip) View.VISIBLE else View.GONE
    }



    override fun onDestroy() {
        CallbackRegistry.tertiaryFactory.getInstance().removeAction(settingsChangeListener)
        super.onDestroy()
    }

    override fun safeInsetBottom(): Boolean = false

    companion object {
        /**
         * The three delegated preference properties, in the order they are declared.
         */
        @JvmField
        val PROPERTIES: Array<kotlin.reflect.KProperty<*>> =
            arrayOf(SettingActivity::firstDayOfWeek, SettingActivity::soundOpen, SettingActivity::vibrateOpen)
    }
}
