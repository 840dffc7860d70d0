/*
 * Handles Firebase Cloud Messaging callbacks. For a message with a notification payload, it builds
 * a tap intent to HomeActivity and makes sure the notification channel exists. It then checks the
 * Android 13 notification permission and passes the title, body and intent to
 * AppUtils2.showNotification inside a ReflectionGoalTransaction. When Firebase issues a new token
 * and a user is logged in or a guide entity exists, the token is saved in Hawk and a one-time
 * RefreshPushTokenWorker request carries it as input data.
 */
package com.bridetia.healthapp.service

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.bridetia.healthapp.R
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.realm.dao.ReflectionGoalTransaction
import com.bridetia.healthapp.ui.activity.HomeActivity
import com.bridetia.healthapp.workers.RefreshPushTokenWorker

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import app.support.AppUtils2

import java.util.HashMap

class CatzyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val from = remoteMessage.from
        val messageType = remoteMessage.messageType
        val data = remoteMessage.data

        // The whole display path runs only when a notification payload is present, so a data-only
        // message shows nothing.
        remoteMessage.notification?.let { notification ->
            val notificationManager = NotificationManagerCompat.from(this)
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service
            // context, not from an activity.
            val intent = Intent(this, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Request code 0 and an equal Intent each time mean every notification reuses one
            // PendingIntent. FLAG_IMMUTABLE is required when targeting Android 12 and later.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

            // The same id is used to create the channel and to post the notification, so the two
            // must stay equal.
            val channelId = "catzy_firebase_channel"

            // 创建通知渠道（Android 8.0+）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel that already exists does not duplicate it, so running this
                // for every message is allowed.
                val channel = NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName(this@CatzyFirebaseMessagingService.getString(R.string.text_notification_channel_name)).build()
                notificationManager.createNotificationChannel(channel)
            }

            // 检查是否有权限显示通知（Android13+）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Because let is inline, this bare return leaves onMessageReceived itself, not
                // just the let block.
                return // 没有权限，不显示通知
            }
            // The notification id is the current time in whole seconds as an Int, e.g.
            // 1,700,000,000,500 ms gives 1,700,000,000. Two messages in the same second get the
            // same id.
            AppUtils2.showNotification(
                this,
                (System.currentTimeMillis() / 1000).toInt(),
                channelId,
                ReflectionGoalTransaction(
                    notification.title,
                    notification.body,
                    this,
                    pendingIntent,
                    4
                )
            )
        }
    }

    /** 刷新firebase token */
    override fun onNewToken(token: String) {
        // With no logged-in user and no guide entity, the new token is neither stored nor sent.
        if (UserSession.instance.isLoggedIn() || UserSession.instance.getGuideEntity2() != null) {
            // The token is stored under "firebase_token" before the worker is queued.
            com.orhanobut.hawk.Hawk.put("firebase_token", token)
            val workManager = WorkManager.getInstance(this)

            // 创建 OneTimeWorkRequest 并传递数据
            val builder = OneTimeWorkRequest.Builder(RefreshPushTokenWorker::class.java)
            val map = HashMap<String, Any>()
            // RefreshPushTokenWorker must read the token under this same key.
            map["key_push_token"] = token
            val inputData = Data.Builder().putAll(map).build()
            builder.setInputData(inputData)
            // 发送 WorkRequest
            workManager.enqueue(builder.build())
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
