package com.bridetia.healthapp.ui.activity

import kotlinx.coroutines.CoroutineScope
import app.repository.JourneyRepository

// 旅程描述页面数据加载任务
// Journey description page data loading task
class JourneyEntryLoader(
    private val activity: JourneyDescActivity
) {
    suspend fun invoke(scope: CoroutineScope) {
        // 从 JourneyRepository 中查找旅程描述信息
        JourneyRepository.findJourney(activity.journeyId)?.let { entry ->
            activity.journeyEntry = entry  // 更新旅程条目对象 / Update journey entry object
        }
        // Runs even when findJourney returns null, so journeyDescInit then sees the previously set
        // journeyEntry.
        com.bumptech.glide.d_2.D(scope) { activity.journeyDescInit() }
    }
}
