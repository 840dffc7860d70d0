/*
 * Starts the view model's Google sign-in for the given activity, with isRegister set to false.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.fragment.app.FragmentActivity

class LoginByEmailLambda(
    private val fragment: LoginByEmailFragment,
    private val activity: FragmentActivity
) {
    suspend operator fun invoke() {
        fragment.viewModel.signInWithGoogle(activity, isRegister = false)
    }
}
