/*
 * Password entry screen that copies the lazily supplied email into the activity-scoped
 * AccountViewModel during setupViews. It then sends back and next clicks to
 * ForgotResetPasswordAction and text changes on the password field to
 * ForgotResetPasswordTextWatcher. observerUi routes resetPasswordResult and errorEvent emissions
 * through further ForgotResetPasswordAction instances, so the view model carries both the email
 * and the outcome between this page and its handlers.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.bridetia.core.common.base.BaseBindingFragment
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.FragmentForgotResetPasswordBinding
import com.bridetia.healthapp.viewmodel.AccountViewModel
import pd.GoalFormatter

class ForgotResetPasswordFragment : BaseBindingFragment<FragmentForgotResetPasswordBinding>() {
    override val bindingInflater = ForgotResetPasswordBindingInflater
    val viewModel: AccountViewModel by activityViewModels()
    @JvmField val emailLazy = lazy(ForgotResetPasswordProvider(this, 2))
    @JvmField val passwordArgLazy = lazy(ForgotResetPasswordProvider(this, 0))
    @JvmField val confirmArgLazy = lazy(ForgotResetPasswordProvider(this, 1))

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("\u5fd8\u8bb0\u5bc6\u7801\u91cd\u7f6e\u5bc6\u7801")
        // The nullable cast lets a missing email through as null instead of throwing. It is stored
        // before any click handler is wired.
        viewModel.email = emailLazy.value as String?
        binding.btnNext.text = getString(StringIds.translation_a_291)
        GoalFormatter.onClick(
            binding.ivBack,
            ForgotResetPasswordAction(this@ForgotResetPasswordFragment, 2))
        binding.etPassword.addTextChangedListener(ForgotResetPasswordTextWatcher(this@ForgotResetPasswordFragment, 0))
        binding.etPassword.addTextChangedListener(ForgotResetPasswordTextWatcher(this@ForgotResetPasswordFragment, 1))
        GoalFormatter.onClick(
            binding.btnNext,
            ForgotResetPasswordAction(this@ForgotResetPasswordFragment, 3))
    }

    override fun observerUi() {
        viewModel.resetPasswordResult.observe(
            viewLifecycleOwner,
            Observer<Any?> { ForgotResetPasswordAction(this@ForgotResetPasswordFragment, 0).invoke(it) })
        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            Observer<Any?> { ForgotResetPasswordAction(this@ForgotResetPasswordFragment, 1).invoke(it) })
    }
}
