/*
 * Exposes the reset-password screen's generated view-binding inflate as a function object, so it
 * can be passed wherever a (LayoutInflater, ViewGroup?, Boolean) -> binding function is expected.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentForgotResetPasswordBinding

object ForgotResetPasswordBindingInflater : ((LayoutInflater, ViewGroup?, Boolean) -> FragmentForgotResetPasswordBinding) {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentForgotResetPasswordBinding {
        return FragmentForgotResetPasswordBinding.inflate(p1, p2, p3)
    }
}
