package com.bridetia.healthapp.ui.activity

class SettingRefreshCoroutine(
    private val activity: SettingActivity
) {
    suspend operator fun invoke() {
        activity.updateAccountState()
    }
}
