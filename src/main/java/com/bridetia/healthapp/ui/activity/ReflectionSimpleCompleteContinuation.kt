/*
 * Writes today's Reflection through RealmActionFunction in a blocking Realm write and reads a
 * shared BooleanRef afterwards as the success flag. c_2.j0 runs whatever the flag is, and the same
 * ref is handed to finishReflection.
 */
package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import com.bridetia.healthapp.realm.dao.RealmActionFunction
import com.bridetia.healthapp.realm.dao.DaoHolder
import com.bridetia.healthapp.realm.entity.Reflection
import app.data.RealmConfigs
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** 保存今日反思：写入成功时更新记录并完成 selfReflect 任务 */
suspend fun CoroutineScope.completeReflectionSimple(activity: ReflectionSimpleActivity, todayReflection: Reflection) {
    // Starts false, and only the write action receives it, so its value after writeBlocking
    // returns decides the branch below.
    val isSuccessRef = Ref.BooleanRef()
    RealmConfigs.getRealm().writeBlocking(RealmActionFunction(todayReflection, activity, isSuccessRef, 8))
    // 写入成功才更新记录和任务
    if (isSuccessRef.element) {
        DaoHolder.provider.getCacheDao().addDayRecord()
        DailyTaskRepository.getInstance().completeTask("selfReflect")
    }
    c_2.j0(activity.keyLazy as String?, "完成", todayReflection)
    // The activity gets the ref itself, not a copy of the flag.
    d_2.E(this) { activity.finishReflection(isSuccessRef) }
}
