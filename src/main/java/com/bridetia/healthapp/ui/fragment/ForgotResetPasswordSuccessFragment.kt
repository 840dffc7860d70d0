/*
 * Confirmation screen that adds a back-press callback to the host activity's dispatcher and sends
 * the next button to a ViewActionFunction.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.fragment.app.activityViewModels
import com.bridetia.core.common.base.BaseBindingFragment
import com.bridetia.core.component.dialog.ViewActionFunction
import com.bridetia.healthapp.databinding.FragmentResetPasswordSuccessBinding
import com.bridetia.healthapp.viewmodel.AccountViewModel
import pd.GoalFormatter

class ForgotResetPasswordSuccessFragment : BaseBindingFragment<FragmentResetPasswordSuccessBinding>() {

    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentResetPasswordSuccessBinding = ResetPasswordSuccessBindingInflater
    val viewModel: AccountViewModel by activityViewModels()
    val backPressCallback =
        androidx.fragment.app.t0_2(6, this, false)
    override fun setupViews() {
        // The callback is registered with viewLifecycleOwner, so the dispatcher drops it when the
        // view is destroyed. If activity is null, nothing is registered and the default back
        // handling stays.
        val onBackPressedDispatcher = activity?.onBackPressedDispatcher
        onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressCallback)
        GoalFormatter.onClick(binding.btnNext, ViewActionFunction(this@ForgotResetPasswordSuccessFragment, 18))
    }

}
