/*
 * Takes an email and password for a new account and submits them through the shared
 * AccountViewModel. LoginFieldErrorWatcher instances watch both fields, and
 * LoginRegistrationHandler serves back (0), submit (1) and the registerResult observer (2). Views
 * are wired in setupViews, and observerUi delivers results only while the view lives.
 */
package com.bridetia.healthapp.ui.fragment

import com.google.android.material.textfield.TextInputEditText

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.bridetia.core.common.base.BaseBindingFragment
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.FragmentLoginRegistrationBinding
import com.bridetia.healthapp.viewmodel.AccountViewModel
import pd.setOnClick

/**
 * 邮箱注册
 */
class LoginRegistrationFragment : BaseBindingFragment<FragmentLoginRegistrationBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginRegistrationBinding
        get() = FragmentLoginRegistrationBinding::inflate

    /**
     * Both lazies read the binding on first access only, so they are valid only after the view has
     * been inflated.
     */
    val emailLazy: Lazy<TextInputEditText> = lazy { binding.contentLayout.etEmail }
    val passwordLazy: Lazy<TextInputEditText> = lazy { binding.contentLayout.etPassword }
    val viewModel by activityViewModels<AccountViewModel>()

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("\u90ae\u7bb1\u6ce8\u518c")
        // 设置按钮文字
        binding.nextButton.text = getString(StringIds.translation_a_263)
        // 事件委托
        binding.backImage.setOnClick(LoginRegistrationHandler(this, 0))
        // 邮箱、密码、按钮文案
        binding.contentLayout.etEmail.addTextChangedListener(LoginFieldErrorWatcher(this, 0))
        // The watcher's second argument tells it which field it watches: 0 is email and 1 is
        // password.
        binding.contentLayout.etPassword.addTextChangedListener(LoginFieldErrorWatcher(this, 1))
        // 按钮事件委托
        binding.nextButton.setOnClick(LoginRegistrationHandler(this, 1))
    }

    /**
     * The handler is passed directly as the Observer, so it receives each registerResult value
     * while viewLifecycleOwner is active.
     */
    override fun observerUi() {
        // 处理注册结果
        viewModel.registerResult.observe(
            viewLifecycleOwner,
            Observer(LoginRegistrationHandler(this, 2))
        )
    }
}
