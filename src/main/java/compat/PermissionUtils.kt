package compat

import androidx.core.app.NotificationManagerCompat

object PermissionUtils {
    @JvmStatic
    fun areNotificationsEnabled(manager: NotificationManagerCompat): Boolean = manager.areNotificationsEnabled()
}
