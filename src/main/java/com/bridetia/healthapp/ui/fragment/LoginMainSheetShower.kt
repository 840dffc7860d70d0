package com.bridetia.healthapp.ui.fragment

/**
 * 登录
 */
suspend fun LoginMainSheetShower(fragment: LoginMainFragment, activity: androidx.fragment.app.i0) {
    fragment.viewModel.signInWithGoogle(activity, true)
}
