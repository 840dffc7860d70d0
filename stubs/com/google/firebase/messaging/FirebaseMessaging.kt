// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): hands out a token
// made locally; a push is an Intent to the app's FirebaseMessagingService (extras "from",
// "gcm.notification.title", "gcm.notification.body", other keys = data; or "token" for
// a new token), which reaches onMessageReceived / onNewToken as with the real service.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseMessaging private constructor() {
    private var current: String? = null

    val token: Task<String>
        get() = synchronized(this) { Task(current ?: UUID.randomUUID().toString().also { current = it }) }

    fun deleteToken(): Task<Void?> = synchronized(this) { current = null; Task(null) }

    companion object {
        private val instance = FirebaseMessaging()
        @JvmStatic fun getInstance() = instance
    }
}

class RemoteMessage(private val bundle: Bundle) {
    class Notification(val title: String?, val body: String?)

    val from: String? get() = bundle.getString("from")
    val messageType: String? get() = bundle.getString("message_type")
    val data: Map<String, String>
        get() = bundle.keySet().filter { it != "from" && it != "message_type" && !it.startsWith("gcm.") }
            .associateWith { bundle.get(it).toString() }
    val notification: Notification?
        get() = if (bundle.containsKey("gcm.notification.title") || bundle.containsKey("gcm.notification.body"))
            Notification(bundle.getString("gcm.notification.title"), bundle.getString("gcm.notification.body")) else null
}

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}
    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extras = intent?.extras ?: Bundle()
        val token = extras.getString("token")
        if (token != null) onNewToken(token) else onMessageReceived(RemoteMessage(extras))
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
