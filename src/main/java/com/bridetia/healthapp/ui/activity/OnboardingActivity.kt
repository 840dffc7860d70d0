/*
 * Runs an onboarding flow inside a navigation host. setupViews places the progress bar and
 * animation view relative to the bottom inset, stores the pet id from the intent in guideLiveData,
 * and sends every destination change to OnboardingProgressUpdater. requestData observes
 * guideLiveData through an OnboardingNavCallback. nextStep, hideButtons and showButtons let the
 * flow advance and toggle the progress bar and back button. Four LiveData values are saved to the
 * instance-state bundle and restored after recreation.
 */
package com.bridetia.healthapp.ui.activity

import android.animation.ObjectAnimator
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.databinding.ActivityOnboardingBinding
import com.bridetia.healthapp.viewmodel.LoginViewModel
import util.DensityUtil
import app.wrapper2.DisplayUtils
import utils.applyRootInset
import app.features.fadeIn
import utils.safeInsetBottom
import ui.onClick as setSingleClick

class OnboardingActivity : BaseBindingActivity<ActivityOnboardingBinding>() {
    private val viewModel by viewModels<LoginViewModel>()
    /**
     * Read lazily, once the window is available.
     */
    private val screenHeight by lazy { DisplayUtils.getScreenSize(window.windowManager).second }
    var animator: ObjectAnimator? = null

    var petId = 103

    override fun safeInsetBottom(): Boolean = false

    override fun requestData() {
        val observer = OnboardingNavCallback(this, 0)
        // Bound to this activity's lifecycle: values arrive only while it is started, and the
        // observer is removed on destroy.
        viewModel.guideLiveData.observe(this, Observer<Any?> { observer.invoke(it) })
    }

    override fun setupViews() {
        applyRootInset(binding.statusView)

        binding.ivBack.apply {
            val callback = OnboardingNavCallback(this@OnboardingActivity, 1)
            setSingleClick(callback)
        }
        binding.progressSetup.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                // Bottom inset plus 24 dp keeps the progress bar above the navigation area.
                bottomMargin = binding.root.safeInsetBottom + DensityUtil.dp2px(24)
            }
        }
        petId = intent.getIntExtra("key_pet_id", 103)
        // LiveData keeps this latest value, so an observer that becomes active later still
        // receives it.
        viewModel.guideLiveData.value = petId

        binding.lav.alpha = 0f
        // Integer scaling of screen height by 290/812. Example: 2436 × 290 / 812 = 870 px above
        // the bottom inset.
        val totalHeight = (screenHeight * 290 / 812)
        binding.lav.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = binding.root.safeInsetBottom + totalHeight
            }
        }

        findNavController(ViewIds.nav_host_fragment_onboarding)
            .apply {
                // OnboardingProgressUpdater is rebuilt on every navigation and given the new
                // destination.
                addOnDestinationChangedListener { _, destination, _ ->
                    OnboardingProgressUpdater(this@OnboardingActivity).updateProgress(destination)
                }
            }
    }

    /** Leaves the pet's introduction for the choice of its gender. */
    fun nextStep() {
        findNavController(ViewIds.nav_host_fragment_onboarding)
            .navigate(ViewIds.action_petIntroFragment_to_petGenderFragment)
    }

    fun hideButtons() {
        // Checks first, so repeated calls do nothing.
        if (binding.progressSetup.isVisible) {
            binding.progressSetup.isVisible = false
        }
        if (binding.ivBack.isVisible) {
            binding.ivBack.isVisible = false
        }
    }

    fun showButtons() {
        // fadeIn runs only on hidden views, so visible ones do not animate again.
        if (!binding.progressSetup.isVisible) {
            binding.progressSetup.fadeIn()
        }
        if (!binding.ivBack.isVisible) {
            binding.ivBack.fadeIn()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super; the binding is still reachable here.
        binding.lav.clearAnimation()
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Missing keys restore as null for strings and 0 for ints.
        viewModel.tokenLiveData.value = savedInstanceState.getString("petName")
        viewModel.userInfoLiveData.value = savedInstanceState.getInt("petGender")
        viewModel.syncLiveData.value = savedInstanceState.getString("userName")
        viewModel.toastLiveData.value = savedInstanceState.getInt("userGender")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("petName", viewModel.tokenLiveData.value)
        // Null int values are stored as 0, so after restore they come back as 0, not null.
        outState.putInt("petGender", viewModel.userInfoLiveData.value ?: 0)
        outState.putString("userName", viewModel.syncLiveData.value)
        outState.putInt("userGender", viewModel.toastLiveData.value ?: 0)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController =
            findNavController(ViewIds.nav_host_fragment_onboarding)
        // Falls back to the activity's default when the nav graph cannot go up.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}
