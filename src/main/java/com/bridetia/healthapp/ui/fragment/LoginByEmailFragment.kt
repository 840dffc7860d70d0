/*
 * Lets the user sign in with an email and password, hands the result to a click handler, and
 * offers a back button, a forgot-password link and Google sign-in. setupViews wires the views and
 * listeners, and observerUi forwards each emitted loginResult. The fragment shares
 * AccountViewModel with its activity, so the in-progress flag and pending address survive when it
 * moves between login screens. Each listener is a LoginByEmailClickHandler or
 * LoginByEmailTextWatcher built with this fragment and an integer that picks its role.
 */
package com.bridetia.healthapp.ui.fragment

import com.google.android.material.textfield.TextInputEditText

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.belberen.billing.repository.MultiListener
import com.bridetia.core.common.base.BaseBindingFragment
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.FragmentLoginByEmailBinding
import com.bridetia.healthapp.viewmodel.AccountViewModel
import preference.PreferenceDelegate
import pd.setOnClick
import pd.underline

/**
 * 通过邮箱登录
 */
class LoginByEmailFragment : BaseBindingFragment<FragmentLoginByEmailBinding>() {

    var isGuide: Boolean? by PreferenceDelegate<Boolean?>("home_guide", false)

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginByEmailBinding
        get() = FragmentLoginByEmailBinding::inflate

    /**
     * Reads the binding only on first access, so it must not run before the view exists; after
     * that the same view instance is kept.
     */
    val emailInputLazy: Lazy<TextInputEditText> = lazy { binding.layoutContent.etEmail }
    val passwordInputLazy: Lazy<TextInputEditText> = lazy { binding.layoutContent.etPassword }
    val viewModel by activityViewModels<AccountViewModel>()
    val loadingDialog = lazy { com.bridetia.healthapp.dialog.LoadingDialog(requireContext()) }

    override fun setupViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MultiListener(this, 28))
        com.bumptech.glide.c_2.o0("\u767b\u5f55")
        // Prefills the address only while a login started elsewhere is still in progress and the
        // view model holds a non-empty value; null or "" leaves the field as the layout set it.
        if (viewModel.loginInProgress) {
            val pendingEmail = viewModel.token
            if (!pendingEmail.isNullOrEmpty()) {
                binding.layoutContent.etEmail.post {
                    emailInputLazy.value.setText(pendingEmail)
                }
            }
        }
        // Posting defers the focus request until the view's queued work runs, after it is
        // attached, so focus lands on the password field even when the email is prefilled above.
        binding.layoutContent.etPassword.post {
            binding.layoutContent.etPassword.requestFocus()
        }
        // 设置按钮文字
        binding.btnNext.text = getString(StringIds.translation_a_268)
        // 事件委托
        binding.ivBack.setOnClick(LoginByEmailClickHandler(this, 2))
        // 邮箱、密码、按钮文案
        binding.layoutContent.etEmail.addTextChangedListener(LoginByEmailTextWatcher(this, 0))
        // One watcher class serves both fields; the second argument (0 for email, 1 for password)
        // tells it which field it watches.
        binding.layoutContent.etPassword.addTextChangedListener(LoginByEmailTextWatcher(this, 1))
        // 按钮事件委托
        binding.btnNext.setOnClick(LoginByEmailClickHandler(this, 3))
        binding.tvForgotPassword.underline()
        // 事件委托
        binding.tvForgotPassword.setOnClick(LoginByEmailClickHandler(this, 4))
        // 谷歌登录
        binding.ivGoogleLogin.setOnClick(LoginByEmailClickHandler(this, 1))
    }

    /**
     * Observing with viewLifecycleOwner stops delivery once the view is destroyed, and each result
     * gets a fresh handler built with selector 0.
     */
    override fun observerUi() {
        // 处理登录结果
        viewModel.loginResult.observe(
            viewLifecycleOwner,
            Observer<Any?> { LoginByEmailClickHandler(this, 0).invoke(it) }
        )
    }
}
