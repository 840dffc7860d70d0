/*
 * Submits the verification code typed on the forgot-password email screen: it clears any error on
 * the code field, shows loading on the Next button, then asks the view model to run an
 * UnbindEmailBlock carrying the email and code.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.databinding.FragmentForgotVerifyEmailBinding
import com.bridetia.healthapp.viewmodel.UnbindEmailBlock

class ForgotVerifyEmailSubmitter(private val fragment: ForgotVerifyEmailFragment, private val code: String) {
        operator fun invoke() {
            val binding = fragment.binding as FragmentForgotVerifyEmailBinding
            binding.layoutEtCode.error = null
            binding.btnNext.startLoading()
            val viewModel = fragment.viewModel
            // The cast throws if the lazy email value is not a String.
            val email = fragment.emailLazy.value as String
            viewModel.launchRequest(UnbindEmailBlock(viewModel, linkedMapOf("email" to email, "code" to code), email), null)
        }
    }
