package permissions

import android.Manifest

/** The runtime permissions the app asks for, by their manifest names. */
enum class AppPermission(val value: String) {
    POST_NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS),
    SCHEDULE_EXACT_ALARM(Manifest.permission.SCHEDULE_EXACT_ALARM),
    UNKNOWN(""),
}
