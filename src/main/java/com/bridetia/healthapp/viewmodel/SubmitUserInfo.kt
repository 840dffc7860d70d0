/*
 * Logs in with the given params and routes the result. A non-empty data_url cancels all goal
 * alarms and then calls restoreDatabase. Otherwise the user data goes to loginResult and a
 * database upload is scheduled.
 */
package com.bridetia.healthapp.viewmodel

import network.ApiClient
import com.bridetia.healthapp.workers.GoalAlarmScheduler
import toast.ToastUtil

suspend fun AccountViewModel.submitUserInfo(params: MutableMap<String, Any>) {
    val token = firebaseToken
    if (!token.isNullOrEmpty()) {
        // Writes into the caller's map, so params still hold pusher_id after this call.
        params["pusher_id"] = token
    }
    val response = ApiClient.instance().service().login(params.toLinkedHashMap())
    if (!response.success()) {
        if (response.msg != null) {
            ToastUtil.show(response.msg)
        }
        return
    }
    val userInfo = response.data ?: return
    val url = response.data?.data_url
    if (url != null && url.isNotEmpty()) {
        GoalAlarmScheduler(getApplication<android.app.Application>()).cancelAllAlarms()
        restoreDatabase(userInfo)
    } else {
        loginResult.value = response.data
        scheduleDatabaseUpload()
    }
}
