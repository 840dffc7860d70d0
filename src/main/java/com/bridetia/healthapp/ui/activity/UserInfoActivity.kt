package com.bridetia.healthapp.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.ActivityUserInfoBinding
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.realm.entity.CatlyDay
import com.bridetia.healthapp.viewmodel.UserInfoViewModel
import app.data.RealmConfigs
import token.RealmTimeUtils
import display.DisplayUtils
import io.realm.kotlin.ext.query
import kotlinx.coroutines.Job
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toInstant
import locale.LocaleUtils
import pd.g0_2
import util.LanguagePrefs

class UserInfoActivity : BaseBindingActivity<ActivityUserInfoBinding>() {
    private val viewModel by viewModels<UserInfoViewModel>()

    private val resultLauncher = registerForActivityResult(androidx.fragment.app.y0_2(2)) {
        if (it.resultCode == RESULT_OK) {
            requestData()
        }
    }

    fun getSexLabel(sex: Int?): String {
        return when (sex) {
            0 -> getString(R.string.translation_a_11)
            1 -> getString(R.string.translation_a_9)
            2 -> getString(R.string.translation_a_10)
            else -> getString(R.string.translation_a_11)
        }
    }

    fun getActivityLabel(activityId: Int?): String {
        return when (activityId) {
            0 -> getString(R.string.translation_a_297)
            1 -> getString(R.string.translation_a_295)
            2 -> getString(R.string.translation_a_296)
            else -> getString(R.string.translation_a_297)
        }
    }

    override fun setupViews() {
        LocaleUtils.applyLocale(LanguagePrefs.getLanguage(this))
        androidx.work.g0_2.o0(binding.titleBar)
        g0_2.h0(binding.nicknameLayout) {
            resultLauncher.launch(
                Intent(this, ModifyMineInfoActivity::class.java).apply {
                    putExtra("title", getString(R.string.translation_a_16))
                    putExtra("desc", getString(R.string.translation_a_228))
                    putExtra("type", 1)
                    putExtra("value", binding.nicknameText.text.toString())
                }
            )
        }

        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.titleBar.alpha = scrollY / DisplayUtils.dpToPx(88f)
        }

        g0_2.h0(binding.activityLevelLayout) {
            resultLauncher.launch(
                Intent(this, ModifyMineInfoActivity::class.java).apply {
                    putExtra("title", getString(R.string.translation_a_17))
                    putExtra("desc", getString(R.string.translation_a_229))
                    putExtra("type", 2)
                }
            )
        }

        g0_2.h0(binding.sexLayout) {
            resultLauncher.launch(
                Intent(this, ModifyMineInfoActivity::class.java).apply {
                    putExtra("title", getString(R.string.translation_a_18))
                    putExtra("desc", getString(R.string.translation_a_230))
                    putExtra("type", 3)
                }
            )
        }

        g0_2.h0(binding.birthdayLayout) {
            resultLauncher.launch(
                Intent(this, ModifyMineInfoActivity::class.java).apply {
                    putExtra("title", getString(R.string.translation_a_19))
                    putExtra("desc", getString(R.string.translation_a_163))
                    putExtra("type", 4)
                }
            )
        }

        g0_2.h0(binding.heightLayout) {
            resultLauncher.launch(
                Intent(this, ModifyMineInfoActivity::class.java).apply {
                    putExtra("title", getString(R.string.translation_a_20))
                    putExtra("desc", getString(R.string.translation_a_227))
                    putExtra("type", 5)
                }
            )
        }

        g0_2.h0(binding.targetWeightLayout) {
            resultLauncher.launch(
                Intent(this, WeightSettingsActivity::class.java).apply {
                    putExtra("title", getString(R.string.translation_a_22))
                    putExtra("desc", getString(R.string.translation_a_233))
                    putExtra("type", 6)
                }
            )
        }

        binding.targetWeightLayout.visibility = if (UserSession.getInstance().isVip) View.VISIBLE else View.GONE
        binding.deleteAccountButton.visibility = if (UserSession.getInstance().isVip) View.VISIBLE else View.GONE
        binding.vipInfoLayout.visibility = if (UserSession.getInstance().isVip) View.VISIBLE else View.GONE
        binding.emailLayout.visibility =
            if (!UserSession.getInstance().userInfo?.email.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.emailText.text = UserSession.getInstance().userInfo?.email
        binding.deleteAccountButton.text = getString(R.string.translation_a_211)

        g0_2.h0(binding.deleteAccountButton) {
            // 删除用户
            startActivity(
                Intent(this, DeleteUserActivity::class.java)
            )
        }
    }

    override fun requestData() {
        val realm = RealmConfigs.getRealm()
        val firstItem = realm.query<CatlyDay>().first().find()

        val preStartInstant = firstItem?.start?.let { RealmTimeUtils.toInstant(it) }
            ?: androidx.activity.b_2.e(Clock.System.now(), TimeZone.currentSystemDefault(), 0, 0, 0)
                .toInstant(TimeZone.UTC)

        val currentTime = androidx.activity.b_2.e(Clock.System.now(), TimeZone.currentSystemDefault(), 0, 0, 0)
            .toInstant(TimeZone.UTC)
        binding.daysText.text =
            getString(
                R.string.translation_a_202,
                (preStartInstant.daysUntil(currentTime, TimeZone.UTC) + 1).toString()
            )

        binding.nicknameText.text = UserSession.getInstance().nickName
        binding.activityLevelText.text = getActivityLabel(UserSession.getInstance().activityId)
        binding.birthdayText.text = UserSession.getInstance().formattedBirthday
        binding.heightText.text = UserSession.getInstance().heightText
        binding.sexText.text = getSexLabel(UserSession.getInstance().sex)
        binding.emailText.text = UserSession.getInstance().userInfo?.email
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    var loadJob: Job? = null

    override fun onStop() {
        super.onStop()
        loadJob?.cancel()
    }
}
