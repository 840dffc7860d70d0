/*
 * Suspend task that styles and fills the profile's journey icon from a JourneyState. With no
 * journey, it paints a 44dp rounded background in a randomly picked theme color. With a journey,
 * it uses the journey's themeColor, with the same size, corner radius and second color string. It
 * then loads the icon by the journey's iconName, or by an empty name when there is no journey.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.databinding.ActivityProfileBinding
import com.bridetia.healthapp.entity.JourneyThemeColorEntity
import com.bridetia.healthapp.realm.entity.Journey
import util.DensityUtil
import kotlinx.coroutines.CoroutineScope
import kotlin.random.Random as RandomSource
import app.support.AppUtils2
import sc.JourneyState
import app.features.ThemeColors
import app.features.setGoalBackground

// 旅程图标加载任务
// Journey icon loading task
// 功能说明：
// - 如果没有旅程则设置随机背景色
// - 如果有旅程则设置旅程主题色
// - 加载并设置旅程图标
class ProfileJourneyImageLoader(
    private val journeyState: JourneyState,
    private val activity: ProfileActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 设置旅程图标背景色
        // Set journey icon background color
        val journey: Journey? = journeyState.journey
        if (journey == null) {
            val colors: List<JourneyThemeColorEntity> = ThemeColors.colors as List<JourneyThemeColorEntity>
            val index: Int = colors.size
            // nextInt(size) yields 0 to size-1, so with 5 colors the index is 0 to 4; an empty
            // color list makes nextInt throw IllegalArgumentException.
            val randomIndex: Int = RandomSource.Default.nextInt(index)
            (activity.binding as ActivityProfileBinding).ivJourney.setGoalBackground(
                DensityUtil.dpToPx(44),
                DensityUtil.dpToPx(44),
                true,
                DensityUtil.dpToPxF(12f),
                colors[randomIndex].colorStr,
                "#1A000000",
                DensityUtil.dpToPxF(0f),
                false
            )
        } else {
            (activity.binding as ActivityProfileBinding).ivJourney.setGoalBackground(
                DensityUtil.dpToPx(44),
                DensityUtil.dpToPx(44),
                true,
                DensityUtil.dpToPxF(12f),
                journey.themeColor,
                "#1A000000",
                0f,
                false
            )
        }
        
        // 加载旅程图标
        // Load journey icon
        AppUtils2.loadIconWithPlaceholder(
            (activity.binding as ActivityProfileBinding).ivJourney,
            journeyState.journey?.iconName ?: ""
        )
    }
}
