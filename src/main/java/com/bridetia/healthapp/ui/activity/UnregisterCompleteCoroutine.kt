/*
 * After unregistering, opens the welcome screen, resets the login button, shows a toast and asks
 * the activity stack to finish all but WelcomeActivity.
 */
package com.bridetia.healthapp.ui.activity

import android.content.Intent
import com.bridetia.healthapp.R
import app.common.ActivityStack
import toast.ToastUtil

suspend fun UnregisterActivity.unregisterComplete() {
    startActivity(Intent(this, WelcomeActivity::class.java))
    binding.loginButton.reset()
    ToastUtil.show(getString(R.string.translation_a_341))
    ActivityStack.stackNavigation.getInstance().finishActivitiesExcept(WelcomeActivity::class.java)
}
