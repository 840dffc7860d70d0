/*
 * After logout, starts WelcomeActivity, resets the button, then calls finishActivitiesExcept with
 * WelcomeActivity, which was started before that call.
 */
package com.bridetia.healthapp.ui.activity

import android.content.Intent
import app.common.ActivityStack

fun UserInfoActivity.onLogoutSuccess() {
    startActivity(Intent(this, WelcomeActivity::class.java))
    binding.logoutButton.reset()
    ActivityStack.stackNavigation.getInstance().finishActivitiesExcept(WelcomeActivity::class.java)
}
