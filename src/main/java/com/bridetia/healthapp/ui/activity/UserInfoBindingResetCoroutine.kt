/*
 * Resets the logout button on the user info screen.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.databinding.ActivityUserInfoBinding

suspend fun UserInfoActivity.UserInfoBindingResetCoroutine() {
    (binding as ActivityUserInfoBinding).logoutButton.reset()
}
