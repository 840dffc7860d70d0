package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.workers.GoalAlarmScheduler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** 注销：取消提醒、删除本地账号数据后回到欢迎页；失败时恢复按钮。 */
class UnregisterCoroutine(
    private val activity: UnregisterActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            GoalAlarmScheduler(activity).cancelAllAlarms()
            UserSession.instance.logout(activity, true)
            activity.unregisterComplete()
        } catch (e: Exception) {
            e.printStackTrace()
            UnregisterResetAction(activity)()
        }
    }
}
