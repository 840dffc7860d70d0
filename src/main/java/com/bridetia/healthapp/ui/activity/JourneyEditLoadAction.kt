/*
 * Builds currentJourney and collects existing goals for the journey edit screen, then passes the
 * goals to a refresh continuation on the given scope. A positive journeyEntryId loads a template
 * whose goal ids go into options and which seeds a new journey's title, icon and theme color. A
 * new journey without a template gets a default icon and a random color.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.entity.ShowTextEntity
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.Journey
import app.features.ThemeColors.colors as journeyThemeColors
import app.features.getShowText as showText
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.query.Sort
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import util.DensityUtil.copyGoal
import org.mongodb.kbson.BsonObjectId
import app.data.RealmConfigs as RealmProvider
import app.repository.JourneyRepository as JouneryDao

// 日程加载
internal suspend fun JourneyEditActivity.journeyEditLoadAction(scope: CoroutineScope) {
    val goal = arrayListOf<Goal>()
    // An id of zero or less means no template, and a template id that isn't found sets nothing
    // here.
    if (journeyEntryId > 0) {
        val jouneryById = JouneryDao.findJourney(journeyEntryId)
        if (jouneryById != null) {
            if (isNewJourney()) {
                val myJourney = Journey()
                myJourney.id = jouneryById.id
                myJourney.title = showText(
                    this, ShowTextEntity(
                        jouneryById.nameEn,
                        jouneryById.nameZh
                    )
                )
                myJourney.icon = jouneryById.iconName
                myJourney.themeColor = jouneryById.themeColor
                currentJourney = myJourney
            }
            options.addAll(jouneryById.goalIds)
        }
    } else if (isNewJourney()) {
        val journey = Journey()
        journey.icon = "t_p_0053"
        val themeColor = journeyThemeColors
        // nextInt(size) returns 0 until size, so each theme color is equally likely.
        val randomIndex = Random.Default.nextInt(themeColor.size)
        journey.themeColor = (themeColor[randomIndex] as com.bridetia.healthapp.entity.JourneyThemeColorEntity).colorStr
        currentJourney = journey
    }

    // 编辑已有日程时从数据库读取日程及其目标
    if (!isNewJourney()) {
        val journey =
            RealmProvider.getRealm()
                .query(Journey::class, "primary_key == $0", BsonObjectId(journeyObjectId)).first().find()
        if (journey != null) {
            // copyFromRealm(1u) detaches the journey one reference level deep, so currentJourney
            // can be changed outside a write transaction.
            currentJourney = journey.copyFromRealm(1u)
            journey.goals?.let {
                val query = com.bumptech.glide.d_2.L(it, "TRUEPREDICATE")
                for (subscription in query.sort("create_dt", Sort.DESCENDING).find()) {
                    val subscription2 = copyGoal(subscription)
                    // Each copied goal is flagged isExisting before it is collected for the
                    // refresh.
                    subscription2.isExisting = true
                    goal.add(subscription2)
                }
            }
        } else {
            // A stored journey that can't be found falls back to an empty Journey rather than
            // null.
            currentJourney = Journey()
        }
    }
    // 用加载结果刷新页面
    com.bumptech.glide.d_2.E(scope, JourneyEditRefreshContinuation(this@journeyEditLoadAction, goal))
}
