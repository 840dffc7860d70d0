package compat

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** The notification manager of a screen, asked whether the user allows notifications. */
class ActivityPermissionHolder(context: Context) {
    @JvmField
    val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    val notificationManager: NotificationManagerCompat get() = manager
}
