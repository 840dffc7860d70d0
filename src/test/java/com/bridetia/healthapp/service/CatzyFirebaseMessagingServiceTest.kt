package com.bridetia.healthapp.service

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Background work: a pushed message (delivered to the service as FCM does) is shown as a notification, only with the permission. */
@RunWith(RobolectricTestRunner::class)
class CatzyFirebaseMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val shown get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun push(title: String) {
        val intent = Intent().putExtra("from", "fcm").putExtra("gcm.notification.title", title).putExtra("gcm.notification.body", "Your cat misses you")
        Robolectric.buildService(CatzyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun pushedMessageIsShown() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        push("Meow")
        val n = shown.single()
        assertEquals("Meow", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your cat misses you", n.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("catzy_firebase_channel", n.channelId)
        assertTrue(n.contentIntent != null)
    }

    @Test
    fun noNotificationWithoutPermission() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        push("Meow")
        assertTrue(shown.isEmpty())
    }
}
