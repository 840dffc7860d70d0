/*
 * Schedules one exact AlarmManager alarm per goal, delivered to GoalScheduleAlarmReceiver, and
 * keeps a record of each scheduled alarm in a ScheduleEntity read and written through
 * PreferenceDelegate. scheduleGoalAlarm first calls cancelGoalAlarm with the goal's request code,
 * then works out the next trigger time from the goal's daily flag or cadence, sets the alarm and
 * appends a ScheduleItem. cancelGoalAlarm, cancelAllAlarms and removeScheduleItem undo that
 * record. Edits to the stored list and appends to it share the instance monitor. The companion's
 * permission request is meant to run before scheduling, because scheduling returns without doing
 * anything while exact alarms are not allowed.
 */
package com.bridetia.healthapp.workers

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bridetia.healthapp.entity.ScheduleEntity
import com.bridetia.healthapp.entity.ScheduleItem
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.dao.isDeleted
import com.bridetia.healthapp.receiver.GoalScheduleAlarmReceiver
import preference.PreferenceDelegate
import compat.ActivityPermissionHolder
import androidx.core.app.AlarmManagerCompat as AlarmCompat
import compat.PermissionUtils
import kotlinx.datetime.DatePeriod
import datetime.DateTime
import datetime.LocalDateMath
import datetime.LocalDateTime
import datetime.value
import datetime.TimeZoneId
import app.data.DateUtils
import math.MathUtils
import permissions.AppPermission as CustomPermission
import app.support.AppUtils2
import app.common.ActivityStack2
import app.common.RealmRuntime
import permissions.PermissionRequests as GoalFormatter
import java.time.Clock
import java.time.temporal.ChronoUnit

/**
 * 목표 기반 알람 스케줄링 구현
 *
 * 요구사항:
 * 1. 목표는 시작시간 필수, 종료시간 선택
 * 2. 종료시간 없음 = 무기한 반복
 */
class GoalAlarmScheduler(
    val context: Context
) {

    /**
     * May be null. In that case scheduling returns before any work, and cancellation skips the
     * AlarmManager call but can still drop the stored item.
     */
    private val alarmManager: AlarmManager? =
        ContextCompat.getSystemService(context, AlarmManager::class.java)

    /**
     * 저장된 알람 스케줄 정보
     */
    var scheduleEntity: ScheduleEntity? by PreferenceDelegate<ScheduleEntity?>("goal_schedule_entity", null)
        /**
         * Only this class assigns it. Every change is written back by assigning the whole entity,
         * so the delegate's setter receives it.
         */
        private set

    companion object {
        /**
         * Entry point that only asks for exact-alarm access. It does not schedule any goal.
         */
        @JvmStatic
        fun schedule(scheduler: GoalAlarmScheduler) = requestExactAlarmPermission(scheduler)

        /**
         * 정확한 알람 권한 요청 (Android 12+)
         */
        @JvmStatic
        fun requestExactAlarmPermission(scheduler: GoalAlarmScheduler) {
            // The prompt needs an Activity, and canScheduleExactAlarms exists only from API 31.
            // For any other context or version this does nothing.
            val context = scheduler.context
            if (context is Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val alarmManager = scheduler.alarmManager
                // The prompt is skipped when exact alarms are already allowed or when there is no
                // AlarmManager.
                if (alarmManager != null && !alarmManager.canScheduleExactAlarms()) {

                    GoalFormatter.requestPermissions(
                        context,
                        arrayOf(CustomPermission.SCHEDULE_EXACT_ALARM)
                    ) {
                        // The callback runs after the permission request. The settings screen
                        // opens only when the permission check reports it as granted.
                        if (context.checkSelfPermission(CustomPermission.SCHEDULE_EXACT_ALARM.value) == PackageManager.PERMISSION_GRANTED) {
                            context.startActivity(
                                Intent().apply {
                                    action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                                    // The package: URI scopes the exact-alarm settings screen to
                                    // this app.
                                    data = "package:${context.packageName}".toUri()
                                    // NEW_TASK lets the settings screen start as its own task.
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 목표의 특정 알람을 취소합니다.
     *
     * @param requestCode 취소할 알람의 request code
     * @param force 강제 취소 여부. 기본값 false.
     *              - true: 미래 알람 여부와 관계없이 무조건 취소합니다.
     *              - false: 저장된 알람이 아직 예정된(미래) 알람이면 취소하지 않습니다.
     * @return 취소를 진행한 경우 true, 아직 예정된 알람이라 취소하지 않은 경우 false
     */
    fun cancelGoalAlarm(requestCode: Int, force: Boolean = false): Boolean {
        // 강제 취소가 아닌 경우, 미래 알람 여부 확인
        if (force.not()) {
            // Without force, a stored item for this request code whose timestamp is later than now
            // blocks the cancel. For example, a timestamp of now + 60000 makes the method return
            // false and leaves the alarm in place. When no item matches, the method goes on to
            // cancel.
            scheduleEntity?.scheduleList?.find { it.requestCode == requestCode }?.let { item ->
                item.timestamp
                System.currentTimeMillis()

                if (item.timestamp > System.currentTimeMillis()) {
                    return false
                }
            }
        }

        // Must match the Intent used when scheduling: the same receiver class and the same request
        // code. Extras are not part of PendingIntent matching, so this plain Intent finds the
        // alarm set with extras.
        val intent = Intent(context, GoalScheduleAlarmReceiver::class.java)
        // FLAG_NO_CREATE yields null when no matching PendingIntent exists. Then nothing is
        // cancelled and the stored item is kept.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        )

        // Exceptions from cancel or from the list edit are swallowed, and the method still reports
        // true.
        runCatching {
            pendingIntent?.let {
                alarmManager?.cancel(it)
                removeScheduleItem(requestCode)
            }
        }

        // True tells scheduleGoalAlarm it may go on and set a new alarm.
        return true
    }

    /**
     * 기존 모든 목표 알람 취소
     */
    fun cancelAllAlarms() {
        // Passes force = true for each stored item, so the future-time check is skipped.
        scheduleEntity?.let { scheduleEntity ->
            scheduleEntity.scheduleList.forEach { item ->
                cancelGoalAlarm(item.requestCode, true)
            }
        }
    }

    /**
     * ✅ ScheduleEntity의 scheduleList 중 특정 requestCode의 객체 삭제
     *
     * @param requestCode 삭제할 알람의 request code
     */
    @Synchronized
    fun removeScheduleItem(requestCode: Int) {
        // With no stored entity or list there is nothing to remove.
        val scheduleList = scheduleEntity?.scheduleList ?: return

        // requestCode가 일치하는 첫 번째 객체 찾기
        val itemToRemove = scheduleList.find { it.requestCode == requestCode } ?: return

        // 다시 읽어온 엔티티에서 해당 객체 삭제
        val updated = scheduleEntity?.apply {
            // Removes the first item that matched the request code. The entity is then assigned
            // back below.
            scheduleList.remove(itemToRemove)
        }

        // 수정된 엔티티를 다시 할당하여 저장
        scheduleEntity = updated
    }

    /**
     * 목표 알람 설정
     *
     * 시작시간이 있는 목표:
     * - 매일 반복 목표는 오늘(지났으면 내일)의 알람 시각
     * - 그 외에는 cadence(일/주/월 단위 간격) 기반 다음 알람 시각
     * - 시작 전, 종료시간이 지난 목표, 삭제된 목표는 설정하지 않음
     */
    fun scheduleGoal(goal: Goal, force: Boolean) = scheduleGoalAlarm(goal, force)

    /**
     * Order matters here: the permission gate, then the cancel of the old alarm (which may veto),
     * then the enable and alarm-time checks, then computing the time, then setting the alarm and
     * storing it. A disabled goal or one without an alarm time therefore ends with its old alarm
     * cancelled.
     */
    fun scheduleGoalAlarm(goal: Goal, force: Boolean) {
        val context = context
        if (context is Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val hasPermission = context.checkSelfPermission(
                    CustomPermission.POST_NOTIFICATIONS.value
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                val hasPermission = PermissionUtils.areNotificationsEnabled(
                    ActivityPermissionHolder(context).notificationManager
                )
            }
        }

        val use = goal.isAlarmEnabled

        val scheduleId = goal.primaryKey.hashCode()

        goal.alarmTime.toString()

        // Without an AlarmManager nothing is cancelled, set or stored.
        val alarmManager = alarmManager ?: return

        // Android 12+ 정확한 알람 권한 확인
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Without exact-alarm access on API 31+ the method returns before cancelling anything.
            if (alarmManager.canScheduleExactAlarms().not()) {
                return
            }
        }

        // 고유한 request code
        val requestCode = goal.primaryKey.hashCode()

        // 1. 기존 알람 취소 (강제가 아니고 아직 예정된 알람이 있으면 중단)
        if (cancelGoalAlarm(requestCode, force).not()) return

        // Reached only after the old alarm was cancelled, so turning the alarm off clears it.
        if (goal.isAlarmEnabled.not()) {
            return
        }

        if (goal.alarmTime == null) {
            return
        }

        // 2. 다음 알람 실행 시각 계산 (로컬 시각을 UTC 기준 값으로 표현하여 계산)
        val diff = goal.alarmTime?.let { alarmTime ->

            val nowUTC = DateTime(Clock.systemUTC().instant())
            // Every conversion below uses UTC on the local-shifted instants. diff moves the final
            // result back to real epoch time.
            val utc = TimeZoneId.UTC
            // 현재 로컬 시각을 UTC 기준 DateTime으로 표현
            val now = AppUtils2.toInstantAt(pa.d_2.c(kotlinx.datetime.TimeZone, nowUTC), utc)
            // 로컬 표현과 실제 UTC 시각의 차이(밀리초)
            val diff = now.toEpochMilliseconds() - nowUTC.toEpochMilliseconds()

            // 오늘 00:00:00
            val todayStart = ActivityStack2.todayAt(0, 0, 0)
            // Today's date, taken from the same midnight instant as todayStart. It is combined
            // with the goal's time of day.
            val today = DateUtils.toLocalDate(ActivityStack2.todayAt(0, 0, 0))
            // 목표의 시각(timeOfDay)
            val alarmTimeOfDay = AppUtils2.toLocalDateTimeAt(DateUtils.fromRealmInstant(alarmTime), utc).time
            // 오늘 날짜 + 목표 시각
            val nextAlarmTime = AppUtils2.toInstantAt(LocalDateTime(today, alarmTimeOfDay), utc)

            System.currentTimeMillis()
            nextAlarmTime.compareTo(now)
            now.toString()
            nextAlarmTime.toString()

            val startDate = goal.startDate
            val endDate = goal.endDate

            // The daily branch ignores startDate, endDate and isDeleted. Only the other branches
            // check them.
            val scheduleAlarmTime: Long = if (goal.isRepeatDaily) {
                // 오늘 시각이 지났으면 내일로
                if (nextAlarmTime > now) {
                    nextAlarmTime.toEpochMilliseconds()
                } else {
                    d_2.J(nextAlarmTime, c_2.a(1, 0, 0, 0, 123), utc).toEpochMilliseconds()
                }
            } else {
                // 시작 전인 목표
                if (startDate > DateUtils.toRealmInstant(ActivityStack2.todayAt(0, 0, 0))) {
                    // -1 is the sentinel for "do not schedule" and stops the method at the check
                    // after the calculation. Here it means the goal starts after today's midnight.
                    return@let -1L
                }
                // 종료 시각이 지난 목표
                if (endDate != null && endDate < DateUtils.toRealmInstant(ActivityStack2.todayAt(0, 0, 0))) {
                    // An end date before today's midnight also skips scheduling.
                    return@let -1L
                }
                // 이미 삭제된 목표는 알람을 설정하지 않음
                if (goal.isDeleted) {
                    // A deleted goal also skips scheduling.
                    return@let -1L
                }

                // 목표 간격(Depth) 가져오기
                val cadence = goal.cadence
                // A missing cadence or interval counts as every 1 unit.
                val depth = cadence?.interval ?: 1 // 기본값 1

                // Cadence type 1 is days, 2 is weeks and 3 is months. A null cadence or any other
                // type falls to the one-shot branch.
                when (cadence?.type) {
                    1 -> {
                        // 일 단위 반복: 시작일로부터 지난 일수 기준
                        val remainder = LocalDateMath.daysUntil(
                            DateUtils.toLocalDate(DateUtils.fromRealmInstant(cadence!!.startDate)),
                            DateUtils.toLocalDate(todayStart)
                        ) % depth
                        // Example: the cadence started 10 days ago with depth 3, so remainder = 1
                        // and 3 - 1 = 2 is passed on. If the start is 4 days ahead, the remainder
                        // is -4 % 3 = -1, and Math.abs again gives 2.
                        if (remainder != 0) {
                            d_2.J(nextAlarmTime, c_2.a(depth - Math.abs(remainder), 0, 0, 0, 123), utc)
                                .toEpochMilliseconds()
                        } else if (nextAlarmTime > now) {
                            nextAlarmTime.toEpochMilliseconds()
                        } else {
                            // Today is on-cycle but the time has passed, so the full depth is
                            // passed on.
                            d_2.J(nextAlarmTime, c_2.a(depth, 0, 0, 0, 123), utc).toEpochMilliseconds()
                        }
                    }
                    2 -> {
                        // 주 단위 반복: 요일 목록 기준
                        val dayOfWeek = AppUtils2.toLocalDateTimeAt(ActivityStack2.todayAt(0, 0, 0), utc)
                            .value.dayOfWeek.value
                        // Counts whole weeks since the cadence start, modulo depth. Example: 15
                        // days with depth 2 gives 15 / 7 = 2, and 2 % 2 = 0, so this is an
                        // on-cycle week.
                        val remainder = (LocalDateMath.daysUntil(
                            DateUtils.toLocalDate(DateUtils.fromRealmInstant(cadence!!.startDate)),
                            DateUtils.toLocalDate(todayStart)
                        ) / 7) % depth
                        if (remainder != 0) {
                            // An empty day list cannot produce a time, so scheduling is skipped.
                            if (cadence.daysOfWeek.size <= 0) {
                                return@let -1L
                            }
                            // Example: remainder 1 with depth 3 gives cycles 2. With today as day
                            // 3 and a first listed day of 1, the value is 1 - 3 + 14 = 12.
                            val cycles = depth - Math.abs(remainder)
                            d_2.J(
                                nextAlarmTime,
                                c_2.a(cadence.daysOfWeek[0] - dayOfWeek + 7 * cycles, 0, 0, 0, 123),
                                utc
                            ).toEpochMilliseconds()
                        } else if (!cadence.daysOfWeek.contains(dayOfWeek) || nextAlarmTime <= now) {
                            // 이번 주의 다음 요일, 없으면 다음 주기의 첫 요일
                            val nextDay = cadence.daysOfWeek.firstOrNull { it > dayOfWeek }
                            // The candidate is the first entry in list order that is later than
                            // today, so it is the nearest day only when daysOfWeek is ascending.
                            if (nextDay != null) {
                                d_2.J(nextAlarmTime, c_2.a(nextDay - dayOfWeek, 0, 0, 0, 123), utc)
                                    .toEpochMilliseconds()
                            } else {
                                if (cadence.daysOfWeek.size <= 0) {
                                    return@let -1L
                                }
                                // Here remainder is 0, so cycles equals depth. Example: depth 1,
                                // today 5 and first day 1 give 1 - 5 + 7 = 3.
                                val cycles = depth - Math.abs(remainder)
                                d_2.J(
                                    nextAlarmTime,
                                    c_2.a(cadence.daysOfWeek[0] - dayOfWeek + 7 * cycles, 0, 0, 0, 123),
                                    utc
                                ).toEpochMilliseconds()
                            }
                        } else {
                            // Today is a listed day and the alarm time is still ahead.
                            nextAlarmTime.toEpochMilliseconds()
                        }
                    }
                    3 -> {
                        // 월 단위 반복: 날짜 목록 기준
                        val dayOfMonth = AppUtils2.toLocalDateTimeAt(ActivityStack2.todayAt(0, 0, 0), utc)
                            .value.dayOfMonth
                        val startMonthDate = DateUtils.toLocalDate(DateUtils.fromRealmInstant(cadence!!.startDate))
                        val todayDate = DateUtils.toLocalDate(todayStart)
                        // Counts whole months from the cadence start to today, fitted into an Int
                        // before taking it modulo depth.
                        val remainder = MathUtils.clampToInt(
                            startMonthDate.value.until(todayDate.value, ChronoUnit.MONTHS)
                        ) % depth
                        if (remainder != 0) {
                            val monthsToAdd = depth - Math.abs(remainder)
                            // The result is the days from (today + monthsToAdd months) back to
                            // now's date, which is zero or negative, hence the Math.abs below.
                            // Example: Mar 10 plus 1 month is Apr 10, which gives -31 → 31. With
                            // first day 5 and today 10, the value is 5 - 10 + 31 = 26.
                            val daysToNextCycle = LocalDateMath.daysUntil(
                                LocalDateMath.plus(DateUtils.toLocalDate(todayStart), DatePeriod(months = monthsToAdd)),
                                DateUtils.toLocalDate(now)
                            )
                            if (cadence.daysOfMonth.size <= 0) {
                                return@let -1L
                            }
                            d_2.J(
                                nextAlarmTime,
                                c_2.a(cadence.daysOfMonth[0] - dayOfMonth + Math.abs(daysToNextCycle), 0, 0, 0, 123),
                                utc
                            ).toEpochMilliseconds()
                        } else if (!cadence.daysOfMonth.contains(dayOfMonth) || nextAlarmTime <= now) {
                            // As with weekdays, the nearest later day is found only when
                            // daysOfMonth is ascending.
                            val nextDay = cadence.daysOfMonth.firstOrNull { it > dayOfMonth }
                            if (nextDay != null) {
                                d_2.J(nextAlarmTime, c_2.a(nextDay - dayOfMonth, 0, 0, 0, 123), utc)
                                    .toEpochMilliseconds()
                            } else {
                                // Here remainder is 0, so the jump spans the full depth in months.
                                val monthsToAdd = depth - Math.abs(remainder)
                                val daysToNextCycle = LocalDateMath.daysUntil(
                                    LocalDateMath.plus(DateUtils.toLocalDate(todayStart), DatePeriod(months = monthsToAdd)),
                                    DateUtils.toLocalDate(now)
                                )
                                if (cadence.daysOfMonth.size <= 0) {
                                    return@let -1L
                                }
                                d_2.J(
                                    nextAlarmTime,
                                    c_2.a(cadence.daysOfMonth[0] - dayOfMonth + Math.abs(daysToNextCycle), 0, 0, 0, 123),
                                    utc
                                ).toEpochMilliseconds()
                            }
                        } else {
                            nextAlarmTime.toEpochMilliseconds()
                        }
                    }
                    else -> {
                        // 반복 설정이 없으면 오늘 시각이 남은 경우만 설정
                        if (nextAlarmTime <= now) {
                            // One-shot alarms are set only if today's time is still ahead;
                            // otherwise the goal gets no alarm.
                            return@let -1L
                        }
                        nextAlarmTime.toEpochMilliseconds()
                    }
                }
            }

            // 로컬 표현과의 차이(diff)를 빼서 실제 UTC 기준 알람 시각(epoch millis) 계산
            scheduleAlarmTime - diff

        } ?: -1L

        // Catches every skip case above, as well as a null alarmTime.
        if (diff == -1L) return

        val finalDiff = diff

        // Reached only with a non-null AlarmManager.
        alarmManager.let {

            // 3. 알람 설정
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                requestCode,
                Intent(
                    context,
                    GoalScheduleAlarmReceiver::class.java
                ).apply {
                    putExtras(Bundle().apply {
                        // The receiver gets the goal text and the request code as its notification
                        // id under these keys.
                        putString("key_goal_notification_content", goal.content)
                        putInt("key_goal_notification_id", requestCode)
                    })
                },
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            // Type 0 is RTC_WAKEUP. The alarm fires at the absolute epoch time finalDiff, even
            // while the device is idle.
            AlarmCompat.setExactAndAllowWhileIdle(
                it,
                0,
                finalDiff,
                pendingIntent
            )

            // 4. 알람 등록 정보 저장
            val schedule = goal.primaryKey

            // Same monitor as the @Synchronized removeScheduleItem, so appends and removals of
            // stored items do not interleave.
            synchronized(this) {

                val pref = scheduleEntity

                // The first schedule creates an empty entity to append to.
                if (pref == null) {
                    scheduleEntity = ScheduleEntity(mutableListOf())
                }

                // 누적된 객체 가져오기
                val entity = scheduleEntity
                // Appends without checking for an existing item with this request code. It relies
                // on the earlier cancel having removed that item.
                entity?.scheduleList?.add(
                    ScheduleItem(
                        requestCode = requestCode,
                        primaryKey = schedule,
                        timestamp = finalDiff
                    )
                )

                // 수정된 객체 다시 할당하여 저장
                scheduleEntity = entity
            }
        }
    }
}
