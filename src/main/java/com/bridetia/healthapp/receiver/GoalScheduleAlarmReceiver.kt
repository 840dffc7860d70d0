/*
 * Shows a goal reminder notification when its alarm broadcast arrives, then re-arms the next alarm
 * for the same goal. The notification text and id come from the intent extras, and tapping the
 * notification opens HomeActivity. The id is matched against the requestCode entries of the
 * ScheduleEntity stored in Hawk to get the goal's primary key. That Goal is then loaded from Realm
 * and handed to GoalAlarmScheduler, and any exception during this rescheduling is caught and
 * discarded.
 */
package com.bridetia.healthapp.receiver

import android.Manifest
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat

import com.orhanobut.hawk.Hawk

import com.bridetia.healthapp.R
import com.bridetia.healthapp.entity.ScheduleEntity
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.ui.activity.HomeActivity

import com.bridetia.healthapp.DrawableResources

import app.data.RealmConfigs
import app.support.AppUtils2
import com.bridetia.healthapp.workers.GoalAlarmScheduler

//计划闹钟通知
class GoalScheduleAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return

        val activity = NotificationManagerCompat.from(context)

        val i = Intent(context, HomeActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Request code 0 is shared by every notification, so they all reuse one PendingIntent for
        // the same HomeActivity intent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            i,
            PendingIntent.FLAG_IMMUTABLE)

        //注册channel
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelCompat.Builder("catzy_schedule_channel", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.text_notification_channel_name)).build().apply {
                activity.createNotificationChannel(this)
            }
        }

        // Returning here also skips the rescheduling below, so a denied permission leaves the goal
        // without a next alarm.
        if(Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) return
        }

        val goalNotificationContent = intent?.extras?.getString("key_goal_notification_content")?:""
        // With no extras the id is -1; if extras exist but lack the key, getInt yields 0. Either
        // value serves as both the notification id and the schedule lookup key.
        val goalNotificationId = if(intent != null && intent.extras != null) intent.extras!!.getInt("key_goal_notification_id") else -1

        AppUtils2.showNotification(
            context,
            goalNotificationId,
            "catzy_schedule_channel",
        ) {
            it.setSmallIcon(DrawableResources.ic_default_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(goalNotificationContent)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
        }

        //重新发布当前计划提醒的下一次触发：查询对应的goal，重新断定下一次触发事件
        try {
            // If nothing is stored, this yields null and the lookup ends without scheduling
            // anything.
            val scheduleEntity = Hawk.get<ScheduleEntity?>("goal_schedule_entity", null)

            scheduleEntity?.scheduleList?.find {
                it.requestCode == goalNotificationId
            }?.let {
                val goalModel = RealmConfigs.getRealm()
                    .query(Goal::class, "primary_key == \$0", it.primaryKey)
                    .first().find()
                goalModel?.let {
                    GoalAlarmScheduler(context).scheduleGoalAlarm(it, true)
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
