package request

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.core.app.ActivityCompat
import permissions.AppPermission

/** One runtime-permission request: the asking activity, the permissions, and the store of "rationale shown" flags. */
class PermissionRequest(val activity: Activity, val permissions: List<AppPermission>) {
    val dao = Store(activity.getSharedPreferences("permission_rationale", Context.MODE_PRIVATE))

    class Store(val preferences: SharedPreferences)

    /** Whether the system would show a rationale for [permission]; remembers once it has. */
    fun shouldShowRationale(permission: AppPermission): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.value).also {
            if (it) dao.preferences.edit().putBoolean("show_rationale__" + permission.value, true).apply()
        }
}
