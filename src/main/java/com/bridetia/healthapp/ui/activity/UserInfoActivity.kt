/*
 * Shows the signed-in user's profile from UserSession: user and pet names, genders, user number,
 * an optional email and a companion day count taken from the earliest CatlyDay in Realm.
 * requestData fills every field, and it runs again whenever a screen started through
 * resultLauncher returns RESULT_OK, so changes made there appear on return. Each tappable row gets
 * UserInfoAction with its own code. Scrolling drives the header's motion progress.
 */
package com.bridetia.healthapp.ui.activity

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.ActivityUserInfoBinding
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.realm.entity.CatlyDay
import com.bridetia.healthapp.viewmodel.AccountViewModel
import app.data.RealmConfigs
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Job
import ui.onClick
import util.DensityUtil

class UserInfoActivity : BaseBindingActivity<ActivityUserInfoBinding>() {
    @JvmField
    val viewModel: Lazy<AccountViewModel> = viewModels<AccountViewModel>()

    @JvmField
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Other result codes, such as a cancelled screen, leave the shown values unchanged.
        if (it.resultCode == RESULT_OK) {
            requestData()
        }
    }

    /** 退出登录的任务 */
    var logoutJob: Job? = null

    /**
     * Null and any value outside 0 to 2 fall back to the same label as 0.
     */
    fun getSexLabel(sex: Int?): String {
        return when (sex) {
            0 -> getString(R.string.translation_a_11)
            1 -> getString(R.string.translation_a_9)
            2 -> getString(R.string.translation_a_10)
            else -> getString(R.string.translation_a_11)
        }
    }

    /**
     * Used for the pet gender in requestData; as in getSexLabel, null and unknown values share the
     * label of 0.
     */
    fun getActivityLabel(activityId: Int?): String {
        return when (activityId) {
            0 -> getString(R.string.translation_a_297)
            1 -> getString(R.string.translation_a_295)
            2 -> getString(R.string.translation_a_296)
            else -> getString(R.string.translation_a_297)
        }
    }

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("我的_资料")
        androidx.work.g0_2.o0(binding.topView)
        // Progress reaches 1 after 11 dp of scroll and is clamped there. For example, if 11 dp is
        // 33 px, a scrollY of 22 gives about 0.67.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.motionLayout.progress = (scrollY / DensityUtil.dpToPx(11f)).coerceIn(0f, 1f)
        }
        binding.backImage.onClick(UserInfoAction(this, 1))
        binding.petNicknameLayout.onClick(UserInfoAction(this, 2))
        binding.nicknameLayout.onClick(UserInfoAction(this, 3))
        binding.petGenderLayout.onClick(UserInfoAction(this, 4))
        binding.genderLayout.onClick(UserInfoAction(this, 5))
        binding.unregisterText.onClick(UserInfoAction(this, 6))
        binding.logoutButton.onClick(UserInfoAction(this, 7))
    }

    override fun requestData() {
        val session = UserSession.instance
        binding.usernameText.text = session.getUserName() ?: ""
        binding.userGenderText.text = getSexLabel(session.getUserGender())
        binding.petNameText.text = session.getPetName() ?: ""
        binding.petGenderText.text = getActivityLabel(session.getPetGender())
        binding.userNumberText.text = session.getUserNumber2() ?: ""
        val email = session.getUserInfo2()?.email
        // Both a null and an empty email hide the row; the text is still assigned either way.
        binding.emailLayout.visibility = if (email.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        binding.emailText.text = email
        // 陪伴天数：从第一条 CatlyDay 算起
        val first = RealmConfigs.getRealm().query<CatlyDay>().sort("dt", Sort.ASCENDING).first().find()
        // The earliest record's dt is read as a UTC date, and with no records the start is today.
        val start = first?.dt?.let { Instant.ofEpochSecond(it.epochSeconds).atZone(ZoneOffset.UTC).toLocalDate() } ?: LocalDate.now()
        // The count is inclusive: a start three days ago shows 4, and an empty table shows 1.
        binding.petAgeText.text = getString(R.string.translation_a_202, (ChronoUnit.DAYS.between(start, LocalDate.now()) + 1).toString())
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    var loadJob: Job? = null

    override fun onStop() {
        super.onStop()
        // Runs on every stop; a null loadJob means there is nothing to cancel.
        loadJob?.cancel()
    }
}
