/*
 * Runs one of many unrelated callbacks picked by caseIndex, with target, context and payload
 * holding values captured at construction and p1 supplied by the caller at invoke time. Cases 0,
 * 1, 2, 3, 5, 8, 11 and 12 treat p1 as p2_2 and change goals, tasks, rooms, furniture, journeys or
 * reflections. Cases 4, 6, 7, 9 and 10 drive screens through dialogs, coroutines on lifecycleScope
 * or activity starts. Case 13 handles an exact-alarm permission result, and any other index fills
 * a notification builder. Cases 1, 2, 5 and 8 also report outcomes through Ref holders, which the
 * caller reads after invoke returns.
 */
package com.bridetia.healthapp.realm.dao

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.work.g0_2

import bg.d0_2
import kotlinx.datetime.TimeZone

import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.ActivitySimpleReflectionBinding
import com.bridetia.healthapp.dialog.IconSelectDialog
import com.bridetia.healthapp.realm.entity.FurnitureShop
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask
import com.bridetia.healthapp.realm.entity.Journey
import com.bridetia.healthapp.realm.entity.Question
import com.bridetia.healthapp.realm.entity.Reflection
import com.bridetia.healthapp.resource.entry.FurnitureEntry
import com.bridetia.healthapp.resource.entry.FurnitureItemEntry
import com.bridetia.healthapp.resource.entry.FurnitureShopEntry
import com.bridetia.healthapp.resource.entry.OutfitsEntry
import com.bridetia.healthapp.resource.entry.OutfitsShopEntry
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import com.bridetia.healthapp.resource.entry.RoomDefaultEntry
import com.bridetia.healthapp.ui.activity.GoalCreateActivity
import com.bridetia.healthapp.ui.activity.GoalCreateClickListener
import com.bridetia.healthapp.ui.activity.JourneyEditActivity
import com.bridetia.healthapp.ui.activity.ReflectionGoalActivity
import com.bridetia.healthapp.ui.activity.ReflectionIntroActivity
import com.bridetia.healthapp.ui.activity.ReflectionSimpleActivity
import com.bridetia.healthapp.ui.activity.ReflectionStepActivity
import com.bridetia.healthapp.ui.activity.ShopFurnitureDetailActivity
import com.bridetia.healthapp.ui.activity.ShopOutfitDetailActivity
import com.bridetia.healthapp.ui.activity.FurnitureShopPurchaseCoroutine
import com.bridetia.healthapp.ui.activity.ShopOutfitPurchaseCoroutine
import com.bridetia.healthapp.ui.activity.ReflectionSaveCoroutine
import com.bridetia.healthapp.ui.fragment.ReflectionStepFragment
import com.bridetia.healthapp.workers.GoalAlarmScheduler as BaseWorkerNotification

import io.realm.kotlin.internal.f2_2
import io.realm.kotlin.internal.p2_2

import java.time.Clock

import kotlin.jvm.internal.Ref

import org.mongodb.kbson.BsonObjectId

/**
 * The three fields have no fixed type, and each case casts them to what it expects. A caseIndex
 * paired with the wrong kind of arguments is therefore not caught at construction; it fails with a
 * ClassCastException only when invoke runs.
 */
class RealmActionFunction(val target: Any?, val context: Any?, val payload: Any?, val caseIndex: Int) : Function1<Any?, Any?> {

    //更新目标
    constructor(goal: Goal, task: GoalTask, rewardGranted: Ref.BooleanRef) : this(goal, rewardGranted, task, 2)

    /**
     * Moves the task into payload and keeps target and context in place, so case 1 reads the task
     * from payload and its two Ref holders from target and context.
     */
    constructor(task: GoalTask?, target: Any?, context: Any?, caseIndex: Int) : this(target, context, task, caseIndex)

    /**
     * Returns Unit for side-effect cases, an entity for some database cases, and null when a
     * looked-up object is absent.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 expects target to be a Goal, context an Instant and payload a GoalTask;
                // when R yields null for the goal, nothing is changed and null is returned.
                val local = (p1 as p2_2).R(target as Goal) as Goal?
                if (local != null) {
                    val dateTime = context as kotlinx.datetime.Instant
                    val task = payload as GoalTask?
                    if (local.cadence != null && local.cadence?.type != 0) {
                        //周期目标：复制任务后标记原任务状态
                        task?.let {
                            // If f2_2.c gives null for the task, the exception ends the case
                            // before any copy is appended to the goal.
                            val managed = f2_2.c(it) as hc.d_2?
                                ?: throw IllegalArgumentException("This object is unmanaged. Only managed objects can be copied.")
                            // The copy gets a fresh empty reflections list and a dt built from the
                            // supplied instant, so the repeating goal gains a new task while the
                            // old one stays in the list.
                            val copyItem = managed.z(it, -1) as GoalTask
                            copyItem.reflections = com.bumptech.glide.d_2.M<Reflection>()
                            copyItem.dt = pb.c_2.h(dateTime)
                            local.tasks.add(copyItem)
                        }
                        // The original is matched by equality after the copy is added; it is then
                        // given goalStatus 3 rather than removed.
                        val item = local.tasks.firstOrNull { it == task } ?: return null
                        item.goalStatus = 3
                        return Unit
                    }
                    // A cadence that is null or has type 0 lands here, so one-off goals get their
                    // updateDt stamped and lose the finished task; the Boolean from remove is
                    // returned.
                    local.updateDt = pb.c_2.h(dateTime)
                    //删除原本完成任务
                    val item = local.tasks.firstOrNull { it == task } ?: return null
                    return local.tasks.remove(item)
                }
                return null
            }
            1 -> {
                // Case 1 finishes one step of a task; target and context are BooleanRefs and
                // payload is the task.
                val localDb = p1 as p2_2
                val task = payload as GoalTask
                val localGoal = localDb.R(g0_2.g0(task, Goal::class)) as Goal?
                if (localGoal != null) {
                    // The task is re-found inside the goal by primary_key, so the passed task only
                    // supplies the key.
                    val localTask = ((com.bumptech.glide.d_2.L(localGoal.tasks, "primary_key == $0", task.primaryKey)
                        .first() as j3.e_2).b as uc.c_2).e() as GoalTask?
                    if (localTask != null) {
                        // The counter moves up by one only while it is below target. For example,
                        // current 2 with target 3 becomes 3, and the next check then marks the
                        // task completed. With current 3 and target 3, the counter stays put but
                        // the task is completed again.
                        if (localTask.counter != null && localTask.counter!!.current < localTask.counter!!.target) {
                            localTask.counter!!.let { it.current = it.current + 1 }
                        }
                        if (localTask.counter == null || localTask.counter!!.current == localTask.counter!!.target) {
                            localTask.completedDt = pb.c_2.h(
                                n6.a_2.W(pa.d_2.c(TimeZone, bg.v_2(Clock.systemUTC().instant())), TimeZone.UTC)
                            )
                            localTask.completed = true
                            (target as Ref.BooleanRef).element = !localTask.hasReward
                            localTask.hasReward = true
                            (context as Ref.BooleanRef).element = true
                        }
                    }
                    // Goal-level counting applies only to goals without a repeating cadence and
                    // follows the same step-then-complete rule as the task.
                    if (localGoal.cadence == null || localGoal.cadence?.type == 0) {
                        if (localGoal.counter != null && localGoal.counter!!.current < localGoal.counter!!.target) {
                            localGoal.counter!!.let { it.current = it.current + 1 }
                        }
                        if (localGoal.counter == null || localGoal.counter!!.current == localGoal.counter!!.target) {
                            localGoal.completedDt = pb.c_2.h(
                                n6.a_2.W(pa.d_2.c(TimeZone, bg.v_2(Clock.systemUTC().instant())), TimeZone.UTC)
                            )
                            localGoal.completed = true
                        }
                    }
                    return localGoal
                }
                return null
            }
            2 -> {
                // Case 2 comes from the three-argument constructor, so target is the goal, context
                // is the reward flag and payload is the task. It completes the task in one go
                // instead of one step at a time.
                val localDb = p1 as p2_2
                val goal = target as Goal
                val localGoal = localDb.R(goal) as Goal?
                if (localGoal != null) {
                    // Here the task is matched by its dt, not by primary key; with no match, the
                    // let block is skipped and only the goal may change.
                    val localTask = ((com.bumptech.glide.d_2.L(localGoal.tasks, "dt == $0", (payload as GoalTask).dt)
                        .first() as j3.e_2).b as uc.c_2).e() as GoalTask?
                    localTask?.let {
                        if (localTask.counter != null) {
                            // The counter jumps straight to its target, so for example 1 of 5
                            // becomes 5 of 5.
                            localTask.counter!!.current = localTask.counter!!.target
                        }
                        localTask.completed = true
                        localTask.completedDt = pb.c_2.h(
                            n6.a_2.W(pa.d_2.c(TimeZone, bg.v_2(Clock.systemUTC().instant())), TimeZone.UTC)
                        )
                        (context as Ref.BooleanRef).element = !localTask.hasReward
                        localTask.hasReward = true
                        localTask.goalStatus = 0
                    }
                    // The cadence is read from the goal passed in as target, and only goals
                    // without a repeating cadence are marked completed with goalStatus 0.
                    if (goal.cadence == null || goal.cadence?.type == 0) {
                        if (localGoal.counter != null) {
                            localGoal.counter!!.current = localGoal.counter!!.target
                        }
                        //更新目标状态
                        localGoal.completed = true
                        localGoal.completedDt = pb.c_2.h(
                            n6.a_2.W(pa.d_2.c(TimeZone, bg.v_2(Clock.systemUTC().instant())), TimeZone.UTC)
                        )
                        localGoal.goalStatus = 0
                    }
                    return localGoal
                }
                return null
            }
            3 -> {
                val localDb = p1 as p2_2
                // Case 3 writes the room with collectionTime reset to 0, then adds furniture for
                // each FurnitureItemEntry in context whose shop and furniture id are found in the
                // payload shop list.
                val room = com.bumptech.glide.d_2.Y(target as RoomDefaultEntry)
                room.collectionTime = 0L
                localDb.P(room, hc.e_2.ALL)
                //检查并增加可获得的装修
                for (item in context as List<FurnitureItemEntry>) {
                    val shopEntry = (payload as List<FurnitureShopEntry>)
                        .firstOrNull { it.furnitureShopId == item.furnitureShopId } ?: continue
                    val furniture = shopEntry.furnitures.firstOrNull { it.id == item.furnitureId } ?: continue
                    // Each matched item builds its own FurnitureShop holding only that one
                    // furniture id, so two items from one shop produce two objects with the same
                    // furnitureShopId passed to P.
                    val localFurnitureShop = FurnitureShop().apply {
                        categoryId = shopEntry.categoryId
                        furnitureShopId = shopEntry.furnitureShopId
                        sort = shopEntry.sort
                        nameZh = shopEntry.nameZh
                        nameEn = shopEntry.nameEn
                        furnitureIds.add(furniture.id)
                    }
                    localDb.P(localFurnitureShop, hc.e_2.ALL)
                    localDb.P(binding.ViewBindings.toFurniture(furniture), hc.e_2.ALL)
                }
                System.currentTimeMillis()
                return Unit
            }
            4 -> {
                // Case 4 caches the dialog in the target ObjectRef. It is built once with the icon
                // list from context, and later calls reuse and re-show it, using the class name as
                // the fragment tag.
                val dialogRef = target as Ref.ObjectRef<Any?>
                val activity = payload as GoalCreateActivity
                if (dialogRef.element == null) {
                    dialogRef.element = IconSelectDialog(
                        (context as Ref.ObjectRef<*>).element as List<Nothing>,
                        GoalCreateClickListener(activity, 3)
                    )
                }
                (dialogRef.element as IconSelectDialog?)?.show(
                    activity.supportFragmentManager,
                    IconSelectDialog::class.java.name
                )
                return Unit
            }
            5 -> {
                val localDb = p1 as p2_2
                // Case 5 saves the edited journey. context is an IntRef that accumulates reward
                // for new goals, and payload is a BooleanRef set when any new goal is saved.
                val activity = target as JourneyEditActivity
                val oldJourney = if (activity.isEditMode()) {
                    com.bumptech.glide.c_2.p(localDb, activity.journey) as Journey?
                } else {
                    (pb.b_2.a().L(Journey::class, "primary_key == $0", activity.journey.id)
                        .first() as io.realm.kotlin.internal.query.g).e() as Journey?
                }
                // If neither lookup finds the journey, or R yields null for it, the case returns
                // null and nothing is written.
                oldJourney?.let {
                    (localDb.R(oldJourney) as Journey?)?.let { dbJourney ->
                        val edited = activity.journey
                        //更新计划
                        dbJourney.title = edited.title
                        dbJourney.description = edited.description
                        dbJourney.icon = edited.icon
                        dbJourney.type = edited.type
                        dbJourney.startDt = edited.startDt
                        dbJourney.endDt = edited.endDt
                        dbJourney.status = edited.status
                        dbJourney.color = edited.color
                        dbJourney.cover = edited.cover
                        dbJourney.sort = edited.sort
                        dbJourney.reminder = edited.reminder
                        dbJourney.reminder = edited.reminder
                        // The goal list is cleared and rebuilt from the adapter data. The stored
                        // order then follows the adapter, and goals missing from it drop out of
                        // the journey.
                        dbJourney.goals.clear()
                        for (goalLocal in activity.goalAdapter.data as List<Goal>) {
                            // Goals not yet saved each add getRewardValue(1) to the running total;
                            // with a reward of 5, two new goals take a total of 0 to 10.
                            if (!goalLocal.isSaved) {
                                val totalRef = context as Ref.IntRef
                                totalRef.element = app.repository.RewardRepository.getInstance().getRewardValue(1) + totalRef.element
                                //今天零点
                                val zone = d0_2.a()
                                val today = pb.c_2.h(
                                    n6.a_2.W(
                                        androidx.activity.b_2.e(bg.v_2(Clock.systemUTC().instant()), zone, 0, 0, 0),
                                        TimeZone.UTC
                                    )
                                )
                                // A first task is attached only when the goal starts at today's
                                // midnight and GoalScheduler does not report it off schedule.
                                if (goalLocal.startDt == today && !GoalScheduler.getInstance()!!.isOffSchedule(
                                        goalLocal, false
                                    )
                                ) {
                                    goalLocal.tasks.add(n6.a_2.V(goalLocal))
                                }
                                // The new goal is written with hc.e_2.ERROR, and whatever P
                                // returns is what joins the journey. It is then logged and
                                // scheduled for reminders.
                                dbJourney.goals.add(localDb.P(goalLocal, hc.e_2.ERROR) as Goal)
                                com.bumptech.glide.c_2.k0("创建保存", goalLocal)
                                (activity.workerNotification.value as BaseWorkerNotification).scheduleGoal(goalLocal, true)
                                (payload as Ref.BooleanRef).element = true
                                continue
                            }
                            // Goals already saved are re-fetched by id, and ones no longer found
                            // are left out of the rebuilt list.
                            val findGoal = (pb.b_2.a().L(Goal::class, "primary_key == $0", goalLocal.id)
                                .first() as io.realm.kotlin.internal.query.g).e() as Goal?
                            if (findGoal != null) {
                                (localDb.R(findGoal) as Goal?)?.let {
                                    dbJourney.goals.add(it)
                                }
                            }
                        }
                        return dbJourney
                    }
                }
                return null
            }
            6 -> {
                g0_2.h0(1)
                // Case 6 hands the reflection (context) and task (payload) to
                // ReflectionSaveCoroutine on the activity's lifecycleScope, so the save finishes
                // after invoke has returned.
                val activity = target as ReflectionGoalActivity
                com.bumptech.glide.d_2.D(
                    activity.lifecycleScope,
                    ReflectionSaveCoroutine(activity, context as Reflection, payload as GoalTask)
                )
                return Unit
            }
            7 -> {
                val activity = target as ReflectionIntroActivity
                // Case 7 starts the step screen with the object id from context, the reflection
                // resource id from payload and the intro screen's trigger source as extras.
                val nextActivity = Intent(activity, ReflectionStepActivity::class.java)
                nextActivity.putExtra("object_id", context as String?)
                nextActivity.putExtra("key_reflection_resource_id", payload as Int?)
                nextActivity.putExtra("key_trigger_source", activity.triggerSource.value as String?)
                activity.startActivity(nextActivity)
                return Unit
            }
            8 -> {
                val localDb = p1 as p2_2
                // Case 8 stores the simple-reflection answers; context is the activity and payload
                // is a BooleanRef.
                val targetReflection = target as Reflection
                val isManaged = a.a_2.P(targetReflection)
                val activity = context as ReflectionSimpleActivity
                if (isManaged) {
                    (localDb.R(targetReflection) as Reflection?)?.let {
                        it.questions.clear()
                        val answerList =
                            (activity.binding as ActivitySimpleReflectionBinding).reflectionEdit.getResultData()
                        if (answerList.isEmpty()) {
                            // Clearing every answer on a reflection that passes the a.a_2.P check
                            // leads to Q being called on it rather than leaving an empty question
                            // list.
                            localDb.Q(it)
                        } else {
                            (answerList as Iterable<Question>).forEach { question ->
                                it.questions.add(question)
                            }
                        }
                        return Unit
                    }
                    return null
                }
                // Other reflections take the editor answers and are written only when those
                // answers are not empty, and payload is then set to true.
                targetReflection.questions =
                    (activity.binding as ActivitySimpleReflectionBinding).reflectionEdit.getResultData()
                if ((activity.binding as ActivitySimpleReflectionBinding).reflectionEdit.getResultData().isNotEmpty()) {
                    localDb.P(targetReflection, hc.e_2.ALL)
                    (payload as Ref.BooleanRef).element = true
                }
                return Unit
            }
            9 -> {
                // Case 9 records the spend, with the shop name falling back to an empty string
                // when shopEntry or nameZh is null, then starts the furniture purchase on
                // lifecycleScope.
                val furniture = context as FurnitureEntry
                //统计
                com.bumptech.glide.c_2.g0("消耗", furniture.name, "", "购买装修")
                val activity = target as ShopFurnitureDetailActivity
                activity.applyToRoom = p1 == 1 // the buy dialog's "place it in the room" box
                val shopName = activity.shopEntry?.nameZh ?: ""
                com.bumptech.glide.c_2.f0("装修", furniture.name, shopName, furniture.price)
                g0_2.h0(6)
                com.bumptech.glide.d_2.D(
                    activity.lifecycleScope,
                    FurnitureShopPurchaseCoroutine(furniture, payload as FurnitureShopEntry, activity)
                )
                return Unit
            }
            10 -> {
                // Case 10 mirrors case 9 for outfits, with the buy dialog's choice going to
                // saveRequest.
                val outfit = context as OutfitsEntry
                //统计
                com.bumptech.glide.c_2.g0("消耗", outfit.name, "", "购买装扮")
                val activity = target as ShopOutfitDetailActivity
                activity.saveRequest = p1 == 1 // the buy dialog's "put it on" box
                val shopName = activity.shopEntry?.nameZh ?: ""
                com.bumptech.glide.c_2.f0("装扮", outfit.name, shopName, outfit.price)
                g0_2.h0(6)
                com.bumptech.glide.d_2.D(
                    activity.lifecycleScope,
                    { ShopOutfitPurchaseCoroutine(outfit, payload as OutfitsShopEntry, activity) }
                )
                return Unit
            }
            11 -> {
                val resultRealm = p1 as p2_2
                // Case 11 builds a Reflection from the entry using the fragment's context, so the
                // fragment must still be attached or requireContext throws.
                val fragmentContext = (context as ReflectionStepFragment).requireContext()
                val last = com.bumptech.glide.c_2.c0(target as ReflectionEntry, fragmentContext).apply {
                    // BsonObjectId parses payload as a 24-character hex string and throws on any
                    // other text, before anything is written.
                    primary_key = BsonObjectId(payload as String)
                }
                val x = resultRealm.P(last, hc.e_2.ALL) as Reflection

                return x
            }
            12 -> {
                // Case 12 appends a new reflection built from the entry to the task's reflections
                // and returns the task, or null when R finds no task.
                val local = (p1 as p2_2).R(payload as GoalTask) as GoalTask?
                if (local != null) {
                    val reflections = local.reflections
                    val fragmentContext = (context as ReflectionStepFragment).requireContext()
                    reflections.add(com.bumptech.glide.c_2.c0(target as ReflectionEntry, fragmentContext))
                    return local
                }
                return null
            }
            13 -> {
                val permissionResult = p1 as app.permission.PermissionMap
                // Case 13 calls the target callback when exact alarms are allowed. Otherwise it
                // calls the context callback and then opens the system screen for the permission.
                if (permissionResult.isAllGranted(permissions.AppPermission.SCHEDULE_EXACT_ALARM)) {
                    (target as Function0<*>?)?.invoke()
                } else {
                    (context as Function0<*>?)?.invoke()
                    val activity = (payload as BaseWorkerNotification).context as Activity
                    try {
                        // The settings action is only sent on Android 12 or newer, so on older
                        // versions only the context callback runs.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            activity.startActivity(
                                Intent(
                                    android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                                    Uri.parse("package:" + activity.packageName)
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // A failed start, such as no activity handling the intent, is printed and
                        // the case still returns Unit.
                        e.printStackTrace()
                    }
                }
                return Unit
            }
            else -> {
                // Any other index fills a notification builder, taking the text from target, the
                // application context from context and the tap intent from payload.
                val builder = p1 as androidx.core.app.NotificationCompat.Builder
                builder.setContentText(target as String?)
                builder.setSmallIcon(R.mipmap.ic_launcher)
                val appContext = context as Context
                builder.setLargeIcon(BitmapFactory.decodeResource(appContext.resources, R.mipmap.ic_launcher))
                // Priority -1 is NotificationCompat's low priority; together with setSilent, the
                // notification appears without sound or vibration.
                builder.setPriority(-1)
                builder.setContentIntent(payload as PendingIntent?)
                builder.setSilent(true)
                builder.setAutoCancel(true)
                // The accent color is only set on Android 12 or newer, and older versions keep the
                // default color.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    builder.setColor(ContextCompat.getColor(appContext, R.color.color_13BEFB))
                }
                return Unit
            }
        }
    }
}
