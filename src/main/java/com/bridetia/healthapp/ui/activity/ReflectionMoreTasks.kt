package com.bridetia.healthapp.ui.activity

import androidx.lifecycle.lifecycleScope
import com.bridetia.healthapp.realm.dao.DaoHolder
import com.bridetia.healthapp.realm.entity.CatlyDay
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import io.realm.kotlin.notifications.SingleQueryChange
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Follows today's record while the screen is shown: the reflections done today. */
class ReflectionMoreObserveTask(
    private val activity: ReflectionMoreActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ReflectionMoreCatlyCollector(activity)()
}

/** Loads the category's reflections into the list. */
class ReflectionMoreRequestTask(
    private val activity: ReflectionMoreActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.ReflectionMoreLoadCoroutine(activity)
}

/** Keeps [ReflectionMoreActivity.todayCount] up to date with today's record. */
class ReflectionMoreCatlyDayObserver(
    private val changes: Flow<SingleQueryChange<CatlyDay>>,
    private val activity: ReflectionMoreActivity,
) {
    suspend operator fun invoke() = changes.collect { activity.todayCount = it.obj?.reflection_completed_count ?: 0 }
}

/** Shows the loaded reflections. */
internal fun MutableList<ReflectionEntry>.ReflectionMoreUpdateCoroutine(activity: ReflectionMoreActivity) {
    activity.items.clear()
    activity.items.addAll(this)
    activity.adapter.setList(activity.items)
}

/** The coins a finished reflection brings, shown over the reflections list. */
class ReflectionMoreRewardTask(
    private val activity: ReflectionMoreActivity,
    private val coins: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(200)
        androidx.work.g0_2.h0(4)
        com.bridetia.healthapp.views.CompleteTaskTopAnim(activity).show(activity.todayCount, coins, false, true)
    }
}

/** The coins a finished reflection brings, shown over the reflection categories. */
class ReflectionRewardTask(
    private val activity: ReflectionActivity,
    private val coins: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.reflectionCoinRewardAction(coins)
}

/** The coins a reflection written from home brings, shown on home with today's reflection count. */
class HomeReflectionRewardTask(
    private val activity: HomeActivity,
    private val showCoins: Boolean,
    private val coins: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.homeCoinRewardAction(
        DaoHolder.provider.getCacheDao().getToday()?.reflection_completed_count ?: 0, coins, showCoins,
    )
}
