/*
 * Saves the outcome of the rewards-result screen. It finds the stored user, the CatlyDay for that
 * user's login date and the Sence for the activity's scene, writes them in one blocking Realm
 * transaction, and logs a travel_reward event. After that it clears a stored key, posts the
 * current time to the sync timer, logs a click event and starts GrantTravelRewardTask. It does
 * these last steps even when no user, login time or day was found. RewardsResultSaveCoroutine
 * wraps this as a suspend lambda for callers that start it as a coroutine block.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.realm.dao.ReflectionGoalTransaction
import com.bridetia.healthapp.realm.entity.CatlyDay
import com.bridetia.healthapp.realm.entity.Sence
import com.bridetia.healthapp.realm.entity.User
import com.bridetia.healthapp.resource.entry.SceneEntry
import app.data.RealmConfigs
import app.data.DateUtils as RealmDateConverter
import journey.JourneyUtil
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import app.repository.SceneRepository
import app.support.AppUtils2 as DateTimeUtils
import datetime.TimeZoneId

suspend fun CoroutineScope.saveRewardsResult(activity: RewardsResultActivity, travelCoin: Int) {
    // TRUEPREDICATE matches every User, so this takes the first one stored. If there is none, the
    // transaction and the travel_reward event are skipped.
    val user = RealmConfigs.getRealm().query(User::class, "TRUEPREDICATE").first().find()
    if (user != null) {
        val dt = user.loginTime
        if (dt != null) {
            // Sets the login date's time parts to 0, 0, 0 and then converts the result as UTC.
            // This makes the dt it matches against a CatlyDay.dt at the start of that date.
            val start = JourneyUtil.atTime(
                RealmDateConverter.toLocalDate(RealmDateConverter.toInstant(dt)),
                0,
                0,
                0
            )
            val catlyDay = RealmConfigs.getRealm().query(
                CatlyDay::class,
                "dt == $0",
                RealmDateConverter.toRealmInstant(DateTimeUtils.toInstant(start, TimeZoneId.UTC))
            ).first().find()
            // If no day record exists for that date, no transaction is written and no
            // travel_reward event is sent.
            if (catlyDay != null) {
                val sceneId = activity.headerLazy
                // sence is passed to the transaction as-is, even when no row matches and it is
                // null.
                val sence = RealmConfigs.getRealm().query(Sence::class, "related_id == $0", sceneId).first().find()
                // writeBlocking blocks the calling thread until ReflectionGoalTransaction has
                // committed.
                RealmConfigs.getRealm().writeBlocking(
                    ReflectionGoalTransaction(
                        user,
                        catlyDay,
                        activity,
                        sence,
                        2
                    )
                )
                (activity.headerLazy as Int?)?.let { id ->
                    SceneRepository.ensureLoaded()
                    // Reached only for a non-null headerLazy. A missing scene leaves ownership_map
                    // as an empty string rather than null.
                    val scene: SceneEntry? = SceneRepository.findScene(id)
                    val name = scene?.nameZh.orEmpty()
                    // A null or empty scene URL selects the first label and any other URL the
                    // second. The same URL, or an empty string, goes into souvenir_name.
                    val type = if (activity.getSceneUrl().isNullOrEmpty()) "猫币" else "纪念品"
                    // The details are nested under a second travel_reward key: {travel_reward:
                    // {ownership_map, rewards_type, souvenir_name, cat_coin_number}}.
                    com.bumptech.glide.c_2.e0(
                        "travel_reward",
                        JSONObject().put(
                            "travel_reward",
                            JSONObject()
                                .put("ownership_map", name)
                                .put("rewards_type", type)
                                .put("souvenir_name", activity.getSceneUrl().orEmpty())
                                .put("cat_coin_number", travelCoin)
                        )
                    )
                }
            }
        }
    }
    // Everything from here runs whatever happened in the branches above.
    com.orhanobut.hawk.c_2.a.c("key_home_scene_info_3")
    val store = AnalyticsStore.getInstance()
    val now = System.currentTimeMillis()
    store.syncTimer.postValue(now)
    com.bumptech.glide.c_2.n0("获得纪念品_收下")
    // GrantTravelRewardTask is started in this scope as the last step.
    com.bumptech.glide.d_2.E(this, GrantTravelRewardTask(activity, travelCoin))
}

/** The rewards screen's "save" (Java starts it as a coroutine block). */
class RewardsResultSaveCoroutine(
    private val activity: RewardsResultActivity,
    private val travelCoin: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates directly to saveRewardsResult and ignores the completion argument.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.saveRewardsResult(activity, travelCoin)
}
