package com.bridetia.healthapp.ui.fragment

/**
 * 登录
 */
suspend fun LoginMainSheetShower(fragment: LoginMainFragment, activity: androidx.fragment.app.FragmentActivity) {
    fragment.viewModel.signInWithGoogle(activity, true)
}
