package com.bridetia.healthapp.ui.activity

suspend fun ProfileActivity.ProfileRefreshCoroutine() {
    refreshProfile()
}
