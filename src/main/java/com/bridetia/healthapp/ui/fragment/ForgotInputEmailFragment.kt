/*
 * Email entry screen whose behavior is carried by ForgotInputEmailActions instances, each built
 * with a different integer. setupViews fills the email field from a lazily supplied string, then
 * wires the back and next clicks and a text watcher. observerUi forwards sendCodeResult and
 * errorEvent values from the activity-scoped AccountViewModel, which is shared with the other
 * fragments of the same activity.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.bridetia.core.common.base.BaseBindingFragment
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.FragmentForgotInputEmailBinding
import com.bridetia.healthapp.dialog.ConditionalTextWatcher
import com.bridetia.healthapp.viewmodel.AccountViewModel
import pd.GoalFormatter

class ForgotInputEmailFragment : BaseBindingFragment<FragmentForgotInputEmailBinding>() {
    override val bindingInflater = ForgotInputEmailBindingInflater
    val viewModel: AccountViewModel by activityViewModels()
    val presetEmailLazy = lazy(ForgotInputEmailSupplier(this, 0))
    @JvmField val hintLazy = lazy(ForgotInputEmailSupplier(this, 1))

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("\u5fd8\u8bb0\u5bc6\u7801\u586b\u5199\u90ae\u7bb1")
        binding.btnNext.text = getString(StringIds.translation_a_276)
        GoalFormatter.onClick(
            binding.ivBack,
            ForgotInputEmailActions(this@ForgotInputEmailFragment, 0))
        // The field is filled only when the supplied string is non-empty. A null value would make
        // the String cast throw instead.
        if ((presetEmailLazy.value as String).length > 0) {
            binding.etEmail.setText(presetEmailLazy.value as String)
        }
        binding.etEmail.addTextChangedListener(ConditionalTextWatcher(this@ForgotInputEmailFragment, 4))
        GoalFormatter.onClick(
            binding.btnNext,
            ForgotInputEmailActions(this@ForgotInputEmailFragment, 1))
    }

    override fun observerUi() {
        // A fresh action object is built for every emission. Observers bound to viewLifecycleOwner
        // are dropped when the view is destroyed, so re-running observerUi for a new view does not
        // double them.
        viewModel.sendCodeResult.observe(
            viewLifecycleOwner,
            Observer<Any?> { ForgotInputEmailActions(this@ForgotInputEmailFragment, 2).invoke(it) })
        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            Observer<Any?> { ForgotInputEmailActions(this@ForgotInputEmailFragment, 3).invoke(it) })
    }
}
