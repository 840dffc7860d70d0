/*
 * Base class for onboarding pages: subclasses share the activity-scoped LoginViewModel and read a
 * numeric step from a lazily computed value.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.bridetia.core.common.base.BaseBindingFragment
import com.bridetia.core.component.dialog.ActionDispatchFunction
import com.bridetia.core.network.entity.ActionInvoker
import com.bridetia.healthapp.viewmodel.LoginViewModel

abstract class BaseOnboardingFragment<VB : androidx.viewbinding.ViewBinding> : BaseBindingFragment<VB>() {
    val viewModel: LoginViewModel by activityViewModels()
    val stepLazy = lazy(ActionInvoker(this, 17))

    /**
     * The lazy value is cast to Number, so a non-numeric result throws ClassCastException on first
     * read.
     */
    val step: Int
        get() = (stepLazy.value as Number).toInt()

    /** The screen height in pixels, the base of the pages' margins. */
    val intLazy: Int
        get() = step

    val screenHeight: Int
        get() = step

    /**
     * Every call registers another guideLiveData observer bound to the view lifecycle, and each
     * observer passes every emitted value to the same dispatch function.
     */
    fun showMessage(message: String) {
        val show = ActionDispatchFunction(this, 20, message)
        viewModel.guideLiveData.observe(viewLifecycleOwner, Observer<Any?> { show.invoke(it) })
    }
}
