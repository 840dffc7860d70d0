/*
 * Calls refresh on the logout button only; nothing else is updated.
 */
package com.bridetia.healthapp.ui.activity

/** 刷新用户信息页的视图 */
fun UserInfoActivity.refreshUserInfo() {
        binding.logoutButton.refresh()
    }
