/*
 * Code verification screen that shows the lazily supplied email in a note, starts a
 * ResendCountdownTimer as soon as views are set up, and keeps the resend link disabled at first.
 * Clicks, code input and the sendCodeResult, verifyCodeResult and errorEvent streams of the shared
 * AccountViewModel are all handed to ForgotVerifyEmailFunction instances. The timer is cancelled
 * in onDestroyView before super.onDestroyView runs.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.bridetia.core.common.base.BaseBindingFragment
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.FragmentForgotVerifyEmailBinding
import com.bridetia.healthapp.dialog.ConditionalTextWatcher
import com.bridetia.healthapp.viewmodel.AccountViewModel
import pd.GoalFormatter

class ForgotVerifyEmailFragment : BaseBindingFragment<FragmentForgotVerifyEmailBinding>() {
    override val bindingInflater = inflate2
    val viewModel: AccountViewModel by activityViewModels()
    val emailLazy = lazy(VerifyEmailLookup(this, 1))
    val codeLazy = lazy(VerifyEmailLookup(this, 0))
    @JvmField val countdownTimer = ResendCountdownTimer(this@ForgotVerifyEmailFragment)
    /**
     * This is looked up once inside layoutEtCode by the Material textinput_error id and then
     * cached, so it keeps pointing at that first view even if the fragment's view is recreated.
     */
    @JvmField val errorText = lazy { binding.layoutEtCode.findViewById<android.widget.TextView>(com.google.android.material.R.id.textinput_error) }

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("\u5fd8\u8bb0\u5bc6\u7801\u9a8c\u8bc1\u7801")
        binding.btnNext.text = getString(StringIds.translation_a_283)
        countdownTimer.start()
        binding.tvEmailNote.text =
            getString(StringIds.translation_a_278, emailLazy.value)
        GoalFormatter.setOnClick(
            binding.ivBack,
            ForgotVerifyEmailFunction(this@ForgotVerifyEmailFragment, 0))
        binding.etCode.addTextChangedListener(ConditionalTextWatcher(this@ForgotVerifyEmailFragment, 5))
        val tvResend = binding.tvResend
        // The link starts disabled, and nothing in this method enables it again.
        tvResend.isEnabled = false
        GoalFormatter.underline(tvResend)
        // Unlike the other handlers, this one receives the resend view itself as well as the
        // fragment.
        GoalFormatter.setOnClick(tvResend, ForgotVerifyEmailFunction(tvResend, this@ForgotVerifyEmailFragment))
        GoalFormatter.setOnClick(
            binding.btnNext,
            ForgotVerifyEmailFunction(this@ForgotVerifyEmailFragment, 2))
    }

    override fun observerUi() {
        viewModel.sendCodeResult.observe(
            viewLifecycleOwner,
            Observer<Any?> { ForgotVerifyEmailFunction(this@ForgotVerifyEmailFragment, 3).invoke(it) })
        viewModel.verifyCodeResult.observe(
            viewLifecycleOwner,
            Observer<Any?> { ForgotVerifyEmailFunction(this@ForgotVerifyEmailFragment, 4).invoke(it) })
        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            Observer<Any?> { ForgotVerifyEmailFunction(this@ForgotVerifyEmailFragment, 5).invoke(it) })
    }

    /**
     * The timer is cancelled first so that its callbacks stop before the views they may update are
     * torn down.
     */
    override fun onDestroyView() {
        countdownTimer.cancel()
        super.onDestroyView()
    }
}
