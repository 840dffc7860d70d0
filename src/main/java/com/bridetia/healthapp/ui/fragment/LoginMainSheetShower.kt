/*
 * The suspend function only forwards to the view model's Google sign-in, passing the activity and
 * true. The plain function below passes that call as a lambda so non-suspend callers can use it.
 */
package com.bridetia.healthapp.ui.fragment

/**
 * 登录
 */
suspend fun LoginMainSheetShower(fragment: LoginMainFragment, activity: androidx.fragment.app.FragmentActivity) {
    fragment.viewModel.signInWithGoogle(activity, true)
}

/** Java callers: shows the sheet from [fragment]'s scope. */
fun launchLoginMainSheet(fragment: LoginMainFragment, activity: androidx.fragment.app.FragmentActivity) =
    com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(fragment)) { LoginMainSheetShower(fragment, activity) }
