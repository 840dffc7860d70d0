/*
 * Runs after onboarding. It registers a back-press callback and shifts four corner images by fixed
 * dp offsets from their laid-out positions. Two lazy values hold a guide entity from
 * OnboardingExtrasGetter and the session's user info; setupViews does not read either.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.databinding.ActivityOnboardingAfterBinding
import util.DensityUtil
import com.bridetia.healthapp.manager.UserSession

class OnboardingAfterActivity : BaseBindingActivity<ActivityOnboardingAfterBinding>() {
    /**
     * Evaluated on first .value access. The cast fails if the getter returns a non-null value of
     * another type.
     */
    val starViewFirst = lazy { OnboardingExtrasGetter(this, 0).invoke() as com.bridetia.healthapp.entity.GuideEntity? }
    private val starViewSecond = lazy { UserSession.instance.getUserInfo2() }

    override fun safeInsetBottom(): Boolean = false

    override fun setupViews() {

        // Registered without a lifecycle owner, so it stays until removed. Callbacks added later
        // to the dispatcher are consulted first.
        onBackPressedDispatcher.addCallback(AppBackCallback(2, true))

        // Offsets are converted with dp2pxF, so they scale with screen density.
        binding.ivLeftTop.translationX = DensityUtil.dp2pxF(-134f)
        binding.ivLeftTop.translationY = DensityUtil.dp2pxF(-163f)

        binding.ivRightTop.translationX = DensityUtil.dp2pxF(207f)
        binding.ivRightTop.translationY = DensityUtil.dp2pxF(-121f)

        binding.ivLeftBottom.translationX = DensityUtil.dp2pxF(-137f)
        binding.ivLeftBottom.translationY = DensityUtil.dp2pxF(181f)

        binding.ivRightBottom.translationX = DensityUtil.dp2pxF(168f)
        binding.ivRightBottom.translationY = DensityUtil.dp2pxF(250f)
    }

    companion object {
        @JvmField
        val defaultFlag: Int = 0
    }
}
