package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.entity.ShowTextEntity
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.Journey
import app.features.ThemeColors.colors as journeyThemeColors
import helper.showText
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.query.Sort
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import mapper.copyGoal
import org.mongodb.kbson.BsonObjectId
import app.data.RealmConfigs as RealmProvider
import resourcedao.JouneryDao

// 日程加载
internal suspend fun JourneyEditActivity.journeyEditLoadAction(scope: CoroutineScope) {
    val goal = arrayListOf<Goal>()
    if (journeyEntryId > 0) {
        val jouneryById = JouneryDao.findById(journeyEntryId)
        if (jouneryById != null) {
            if (isNewJourney()) {
                val myJourney = Journey()
                myJourney.entryId = jouneryById.id
                myJourney.title = showText(
                    ShowTextEntity(
                        jouneryById.title,
                        jouneryById.titleEn
                    )
                )
                myJourney.icon = jouneryById.icon
                myJourney.themeColor = jouneryById.themeColor
                currentJourney = myJourney
            }
            entryGoals.addAll(jouneryById.goals)
        }
    } else if (isNewJourney()) {
        val journey = Journey()
        journey.icon = "t_p_0053"
        val themeColor = journeyThemeColors
        val randomIndex = Random.Default.nextInt(themeColor.size)
        journey.themeColor = themeColor[randomIndex].colorStr
        currentJourney = journey
    }

    // 编辑已有日程时从数据库读取日程及其目标
    if (!isNewJourney()) {
        val journey =
            RealmProvider.getRealm()
                .query(Journey::class, "primary_key == $0", BsonObjectId(journeyObjectId)).first().find()
        if (journey != null) {
            currentJourney = journey.copyFromRealm(1u)
            journey.goals?.let {
                val query = com.bumptech.glide.d_2.L(it, "TRUEPREDICATE")
                for (subscription in query.sort("create_dt", Sort.DESCENDING).find()) {
                    val subscription2 = copyGoal(subscription)
                    subscription2.isExisting = true
                    goal.add(subscription2)
                }
            }
        } else {
            currentJourney = Journey()
        }
    }
    // 用加载结果刷新页面
    com.bumptech.glide.d_2.E(scope, JourneyEditRefreshContinuation(this@JourneyEditActivity, goal))
}
