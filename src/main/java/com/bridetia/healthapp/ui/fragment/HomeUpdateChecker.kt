/*
 * Runs a delayed check for a home fragment: after waiting, it opens the update screen when an
 * update payload has been posted, then shows a notification dialog if the app's notifications are
 * off. Both steps read the fragment's activity after the suspension.
 */
package com.bridetia.healthapp.ui.fragment

import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.belberen.billing.repository.a_2
import com.bridetia.healthapp.dialog.NotificationDialog
import com.bridetia.healthapp.entity.OnlineVersionData
import com.bridetia.healthapp.ui.activity.HomeActivity
import com.bridetia.healthapp.ui.activity.UpdateActivity
import kotlinx.coroutines.delay

class HomeUpdateChecker(private val fragment: HomeFragment) {
    suspend fun check() {
        // Suspends for 1.4 seconds; if the calling coroutine is cancelled meanwhile, delay throws
        // and neither step runs.
        delay(1400L)
        if (fragment.activity is HomeActivity) {
            val data = fragment.updateViewModel.updateLiveData.value
            if (data != null) {
                val intent = Intent(fragment.activity, UpdateActivity::class.java)
                // The cast throws if the LiveData holds a value of another type.
                intent.putExtra("key_version_data", data as OnlineVersionData)
                fragment.startActivity(intent)
            }
        }
        // Read again after the update launch; it is null once the fragment is detached, which
        // skips the notification check.
        val activity = fragment.activity

        activity?.let { hostActivity ->
            if (!NotificationManagerCompat.from(hostActivity).areNotificationsEnabled()) {
                NotificationDialog(
                    hostActivity,
                    a_2(hostActivity, 3, fragment)
                ).show()
            }
        }
    }
}
