/*
 * Inflates the login/registration binding as a three-argument function, passing the inflater,
 * optional parent and attach flag straight to the generated binding.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentLoginRegistrationBinding

/**
 * 登录/注册页面绑定工厂。
 */
object LoginRegistrationInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentLoginRegistrationBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean) =
        FragmentLoginRegistrationBinding.inflate(inflater, container, attach)
}
