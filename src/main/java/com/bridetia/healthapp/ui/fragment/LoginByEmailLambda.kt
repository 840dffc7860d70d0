package com.bridetia.healthapp.ui.fragment

import androidx.fragment.app.i0

class LoginByEmailLambda(
    private val fragment: LoginByEmailFragment,
    private val activity: i0
) {
    suspend operator fun invoke() {
        fragment.viewModel.signInWithGoogle(activity, isMustAccount = false)
    }
}
