/*
 * Broadcast receiver whose onReceive takes no action on any intent it receives.
 */
package com.bridetia.healthapp.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class CancelScheduleAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
