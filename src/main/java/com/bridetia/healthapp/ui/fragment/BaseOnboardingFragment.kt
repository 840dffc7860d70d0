package com.bridetia.healthapp.ui.fragment

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.bridetia.core.common.base.BaseBindingFragment
import com.bridetia.core.component.dialog.ActionDispatchFunction
import com.bridetia.core.network.entity.ActionInvoker
import com.bridetia.healthapp.viewmodel.LoginViewModel

abstract class BaseOnboardingFragment<VB : b2.a_2> : BaseBindingFragment<VB>() {
    val viewModel: LoginViewModel by activityViewModels()
    val stepLazy = lazy(ActionInvoker(this, 17))

    val step: Int
        get() = (stepLazy.value as Number).toInt()

    fun showMessage(message: String) {
        viewModel.submitResult.observe(viewLifecycleOwner, Observer(ActionDispatchFunction(this, 20, message)))
    }
}
