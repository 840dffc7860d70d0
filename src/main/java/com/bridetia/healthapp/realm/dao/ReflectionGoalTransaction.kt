/*
 * Packs five unrelated operations into one Function1 on Any; kind picks the branch, and each
 * branch casts the four untyped fields to its own types. Kind 0 records a reflection on a task
 * and, for a goal with no cadence or cadence type 0, on the goal too, advancing counters and
 * marking completion. Kind 1 saves the answers edited in ReflectionGoalActivity, and kind 2 clears
 * a user's pending reward and marks the CatlyDay and scene records. Kind 3 inserts an element into
 * a native Realm set, and any other kind fills a NotificationCompat.Builder.
 */
package com.bridetia.healthapp.realm.dao

import android.app.PendingIntent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.work.g0_2
import kotlinx.datetime.TimeZone
import com.bridetia.healthapp.R
import com.bridetia.healthapp.realm.entity.CatlyDay
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask
import com.bridetia.healthapp.realm.entity.Reflection
import com.bridetia.healthapp.realm.entity.Sence
import com.bridetia.healthapp.realm.entity.User
import com.bridetia.healthapp.service.CatzyFirebaseMessagingService
import com.bridetia.healthapp.ui.activity.ReflectionGoalActivity
import com.bridetia.healthapp.ui.activity.RewardsResultActivity
import io.realm.kotlin.internal.f2_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.p2_2
import io.realm.kotlin.internal.r0_2
import io.realm.kotlin.internal.v1_2
import io.realm.kotlin.internal.z0_2
import java.time.Clock
import kotlin.jvm.internal.Ref

class ReflectionGoalTransaction(
    val goalTask: Any?,
    val reflection: Any?,
    val flag: Any?,
    val activity: Any?,
    val kind: Int,
) : Function1<Any, Any?> {

    /**
     * Fixes kind to 1 and reorders the arguments for the primary constructor. As a result, flag is
     * the BooleanRef that kind 1 sets when it attaches a new reflection.
     */
    constructor(
        reflection: Reflection,
        activity: ReflectionGoalActivity,
        goalTask: GoalTask,
        flag: Ref.BooleanRef,
    ) : this(goalTask, reflection, flag, activity, 1)

    /**
     * Each branch casts o and the fields to the types it expects, so an object built for one kind
     * but run with another fails with ClassCastException.
     */
    override fun invoke(o: Any): Any? {
        return when (kind) {
            0 -> run {
                val realmTransactionScope = o as p2_2
                val task = goalTask as GoalTask
                val findGoal =
                    realmTransactionScope.R(g0_2.g0(task, Goal::class))
                        ?: return@run null

                // If no task of the goal equals the passed one, the task half is skipped, but the
                // goal half below still runs.
                val matchedTask = findGoal.tasks.firstOrNull { it == task }
                val reflection = reflection as Reflection
                val changed = flag as Ref.BooleanRef
                if (matchedTask != null) {
                    matchedTask.reflections.add(reflection)
                    // The counter advances by one and stops at target. For example, with target 3,
                    // current 2 becomes 3 and completes the task, and a further reflection leaves
                    // it at 3.
                    matchedTask.counter?.let { counter ->
                        if (counter.current < counter.target) {
                            // 该任务有填写的打卡次数，可以执行
                            counter.current = counter.current + 1
                        }
                    }

                    val taskCounter = matchedTask.counter
                    // 完成所有的打卡才记为完成
                    if (taskCounter == null || taskCounter.current == taskCounter.target) {
                        val taskDateTime = bg.v_2(Clock.systemUTC().instant())
                        matchedTask.completedDate =
                            pb.c_2.h(n6.a_2.W(pa.d_2.c(TimeZone, taskDateTime), TimeZone.UTC))
                        matchedTask.completed = true
                        (activity as Ref.BooleanRef).element = !matchedTask.everCompleted
                        matchedTask.everCompleted = true
                        // changed is set whenever the task or the goal reaches completion,
                        // including a repeated completion.
                        changed.element = true
                    }
                }

                // 没有周期或周期类型为 0 时，打卡同时计入计划本身
                if (findGoal.cadence == null || findGoal.cadence?.type == 0) {
                    findGoal.reflections.add(reflection)
                    // The goal counter takes the same capped step, independently of the task
                    // counter.
                    findGoal.counter?.let { counter ->
                        if (counter.current < counter.target) {
                            counter.current = counter.current + 1
                        }
                    }
                    val goalCounter = findGoal.counter
                    if (goalCounter == null || goalCounter.current == goalCounter.target) {
                        val goalDateTime = bg.v_2(Clock.systemUTC().instant())
                        findGoal.completedDate =
                            pb.c_2.h(n6.a_2.W(pa.d_2.c(TimeZone, goalDateTime), TimeZone.UTC))
                        findGoal.completed = true
                        changed.element = true
                    }
                }
                findGoal
            }

            1 -> run {
                val realmTransactionScope = o as p2_2
                val reflection = reflection as Reflection
                val isManaged = a.a_2.P(reflection)
                val completionActivity = activity as ReflectionGoalActivity
                // The two paths depend on a.a_2.P(reflection). When it is true, the object from R
                // has its questions replaced or is passed to Q. When it is false, the answers are
                // set on the passed reflection, and only a non-empty set is attached to the task.
                if (isManaged) {
                    val findReflection =
                        realmTransactionScope.R(reflection)
                            ?: return@run null
                    // Clearing first makes the loop below replace the stored questions rather than
                    // add to them.
                    findReflection.questions.clear()
                    val reflectionData = completionActivity.binding.reflectionEdit.resultData
                    if (reflectionData.isEmpty()) {
                        // 空的时候删除，有填写时只覆盖而不会改变完成状态
                        realmTransactionScope.Q(findReflection)
                    } else {
                        for (question in reflectionData) {
                            findReflection.questions.add(question)
                        }
                    }
                    Unit
                } else {
                    reflection.questions = completionActivity.binding.reflectionEdit.resultData
                    // An empty answer set attaches nothing and leaves flag false.
                    if (completionActivity.binding.reflectionEdit.resultData
                            .isNotEmpty()
                    ) {
                        val realmTask = realmTransactionScope.R(goalTask as GoalTask)
                        if (realmTask != null) {
                            realmTask.reflections.add(realmTransactionScope.P(reflection, hc.e_2.ALL))
                        }
                        (flag as Ref.BooleanRef).element = true
                    }
                    Unit
                }
            }

            2 -> run {
                val realm = o as p2_2
                // In kind 2, goalTask is the User, reflection the CatlyDay, flag the
                // RewardsResultActivity and activity an optional Sence.
                realm.R(goalTask as User)?.also {
                    it.pendingReward = null
                    it.rewardDate = null
                    it.rewardTitle = ""
                    it.rewardImage = ""
                    it.rewardPoints = 0
                }

                val updateCatly = realm.R(reflection as CatlyDay)
                updateCatly?.rewarded = true
                val rewardsActivity = flag as RewardsResultActivity
                val sceneUrl = rewardsActivity.getSceneUrl()
                // footerLazy is added to collectedIds only when getSceneUrl is non-empty and a
                // scene was passed.
                if (!sceneUrl.isNullOrEmpty()) {
                    val scene = activity as Sence?
                    if (scene != null) {
                        val updateScene = realm.R(scene)
                        updateScene?.collectedIds?.add(rewardsActivity.footerLazy as Int)
                    }
                }
                Unit
            }

            3 -> run {
                // 向 Realm 集合插入元素，未托管的对象先复制进 Realm
                val element = o as wc.g
                // In kind 3, o is the element, goalTask the z0_2 operator, reflection the hc.e_2
                // value and flag the map handed to f2_2.a.
                val setOperator = goalTask as z0_2
                val isDynamic = setOperator.d
                // The operator's d field decides which class k is asked for.
                var value: wc.b_2 = when (isDynamic) {
                    true -> (element as r0_2).k(ic.a_2::class)
                    false -> (element as r0_2).k(wc.k_2::class)
                }
                val reference = (value as v1_2).y()
                val owner = setOperator.b
                // An element that already has a reference must belong to the operator's owner b,
                // or the outdated-object exception is thrown. An element with no reference goes
                // through f2_2.a instead.
                if (reference != null) {
                    if (reference.c != owner) {
                        throw IllegalArgumentException(
                            "Cannot import an outdated object. " +
                                "Use findLatest(object) to find an\n" +
                                "up-to-date version of the object in the given context before importing\n" +
                                "it.",
                        )
                    }
                } else {
                    @Suppress("UNCHECKED_CAST")
                    value = f2_2.a(
                        setOperator.a_3,
                        owner.t(),
                        value,
                        reflection as hc.e_2,
                        flag as MutableMap<wc.b_2, wc.b_2>,
                    )
                }

                val realmValue = (activity as j3.c_2).j0((value as v1_2).y())
                // index and inserted are one-element arrays used as out parameters of
                // realm_set_insert, and the branch returns the flag written into inserted.
                val index = LongArray(1)
                val inserted = BooleanArray(1)
                val ptr = (setOperator.c as LongPointerWrapper).`getPtr$cinterop_release`()
                realmcJNI.realm_set_insert(ptr, realmValue.a, realmValue, index, inserted)
                inserted[0]
            }

            else -> run {
                val notificationBuilder = o as androidx.core.app.NotificationCompat.Builder
                val exact = goalTask as String?
                if (!exact.isNullOrEmpty()) {
                    notificationBuilder.setContentTitle(exact)
                }

                val name = reflection as String?
                if (!name.isNullOrEmpty()) {
                    notificationBuilder.setContentText(name)
                }

                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                val service = flag as CatzyFirebaseMessagingService

                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(service.resources, R.mipmap.ic_launcher))

                // The value -1 is NotificationCompat.PRIORITY_LOW.
                notificationBuilder.setPriority(-1)

                notificationBuilder.setContentIntent(activity as PendingIntent)

                notificationBuilder.setSilent(true)
                notificationBuilder.setAutoCancel(true)

                // 设置 Notification 颜色
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    notificationBuilder.setColor(ContextCompat.getColor(service, R.color.color_13BEFB))
                }
                Unit
            }
        }
    }
}
