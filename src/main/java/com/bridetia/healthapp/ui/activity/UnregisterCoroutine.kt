package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.workers.GoalAlarmScheduler
import exception.ApiException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.ApiClient
import network.ApiService
import token.TokenManager

/** 注销：在服务器删除账号，取消提醒、删除本地账号数据后回到欢迎页；失败时恢复按钮。 */
class UnregisterCoroutine(
    private val activity: UnregisterActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = (ApiClient.getInstance().getService() as ApiService).deleteUser(TokenManager().signParams())
            if (!result.success()) throw ApiException(result.code, result.msg)
            GoalAlarmScheduler(activity).cancelAllAlarms()
            UserSession.instance.logout(activity, true)
            activity.unregisterComplete()
        } catch (e: Exception) {
            e.printStackTrace()
            UnregisterResetAction(activity)()
        }
    }
}
