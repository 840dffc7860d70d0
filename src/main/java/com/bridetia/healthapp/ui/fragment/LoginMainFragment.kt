/*
 * Builds the first sign-in screen, which offers email login, Google login, a link to an
 * existing-account login and a terms note with two tappable links. Margins on the back button and
 * the note are moved by the root view's safe insets so they clear the system bars. Taps go to
 * LoginMainClickHandler instances, each picked by an integer, and the shared AccountViewModel's
 * registerResult is sent to that handler's case 0.
 */
package com.bridetia.healthapp.ui.fragment

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import utils.safeInsetBottom
import utils.safeInsetTop
import com.belberen.billing.repository.MultiListener
import com.bridetia.core.common.base.BaseBindingFragment
import com.bridetia.core.network.entity.ActionInvoker
import com.bridetia.healthapp.ColorRes
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.FragmentLoginMainBinding
import com.bridetia.healthapp.viewmodel.AccountViewModel
import util.dpToPx
import n8.buildLinkText
import na.LinkItem
import pd.setOnClick
import pd.underline

/**
 * 主登录页
 */
class LoginMainFragment : BaseBindingFragment<FragmentLoginMainBinding>() {

    /**
     * Lazy whose value comes from an ActionInvoker built with this fragment; it is computed on
     * first read and then kept.
     */
    val bindingLazy = lazy(ActionInvoker(this, 18))

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginMainBinding
        get() = FragmentLoginMainBinding::inflate

    val viewModel by activityViewModels<AccountViewModel>()
    @JvmField val loadingDialog = lazy { com.bridetia.healthapp.dialog.LoadingDialog(requireContext()) }

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("\u6ce8\u518c")
        // 返回按钮顶部留出状态栏高度
        val params = binding.backImage.layoutParams as ViewGroup.MarginLayoutParams
        // Adds the top safe inset to a fixed 19 dp; for example, a 72 px inset with 19 dp equal to
        // 57 px gives a 129 px top margin.
        params.topMargin = binding.root.safeInsetTop + 19.dpToPx()
        binding.backImage.layoutParams = params
        // back按钮事件委托
        binding.backImage.setOnClick(LoginMainClickHandler(this, 1))
        // Prepare term/privacy list
        val links = arrayListOf(
            LinkItem(
                text = getString(StringIds.translation_a_320_1),
                textColor = ContextCompat.getColor(requireContext(), ColorRes.color_303030),
                url = "https://healthapp.example/terms-of-service"
            ),
            LinkItem(
                text = getString(StringIds.translation_a_320_2),
                textColor = ContextCompat.getColor(requireContext(), ColorRes.color_303030),
                url = "https://healthapp.example/privacy-policy"
            )
        )
        // 声明
        val termNoteTv = binding.termNoteText
        val params2 = termNoteTv.layoutParams as ViewGroup.MarginLayoutParams
        // The same idea for the bottom: 16 dp plus the bottom safe inset keeps the note above the
        // navigation bar.
        params2.bottomMargin = 16.dpToPx() + binding.root.safeInsetBottom
        termNoteTv.layoutParams = params2
        // Sets the tap highlight colour of the note's links from a colour resource.
        termNoteTv.highlightColor = ContextCompat.getColor(requireContext(), ColorRes.color_00000000)
        // Without LinkMovementMethod, clickable spans in a TextView do not receive taps, so the
        // links built below would not respond.
        termNoteTv.movementMethod = LinkMovementMethod.getInstance()
        // buildLinkText turns the note string and both LinkItem entries into link text; the
        // MultiListener passed as its third argument is the click callback for those links.
        termNoteTv.text = buildLinkText(getString(StringIds.translation_a_259), links, MultiListener(this, 29))
        // login
        binding.loginText.underline()
        // 事件委托
        binding.loginText.setOnClick(LoginMainClickHandler(this, 2))
        // email登录
        binding.emailLoginButton.setOnClick(LoginMainClickHandler(this, 3))
        // Google登录
        binding.googleLoginButton.setOnClick(LoginMainClickHandler(this, 4))
    }

    /**
     * This screen observes registerResult rather than loginResult, the same LiveData the
     * registration fragment observes.
     */
    override fun observerUi() {
        // 处理登录结果
        viewModel.registerResult.observe(
            viewLifecycleOwner,
            Observer<Any?> { LoginMainClickHandler(this, 0).invoke(it) }
        )
    }
}
