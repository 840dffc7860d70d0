/*
 * Suspend task that fills the scenario detail screen from a SceneEntry. It first appends the
 * activity's selected ids to the entry's sortList. It then uses that list's size against the
 * collection count for both the progress bar and the progress text. Last, it gives the same ids
 * and the collections to the adapter; title, name and description are localized from the entry's
 * English and Chinese fields.
 */
package com.bridetia.healthapp.ui.activity

import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.core.text.inSpans
import com.bridetia.healthapp.DrawableResources
import com.bridetia.healthapp.databinding.ActivityScenarioDetailBinding
import com.bridetia.healthapp.entity.ShowTextEntity
import com.bridetia.healthapp.resource.entry.SceneEntry
import util.DensityUtil
import kotlinx.coroutines.CoroutineScope
import span.IconSpan
import app.features.getLocalizedText

// 场景详情数据绑定任务
// Scene details data binding task
// 功能说明：
// - 绑定场景标题、描述、进度等信息
// - 设置列表适配器的数据
class ScenarioDetailBinder(
    private val sceneEntry: SceneEntry,
    private val activity: ScenarioDetailActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * Read anew on each access and cast to the scenario binding; any other binding type throws
     * ClassCastException.
     */
    private val binding: ActivityScenarioDetailBinding
        get() = activity.binding as ActivityScenarioDetailBinding

    override suspend operator fun invoke(scope: CoroutineScope) {
        // 将已选索引添加到列表中
        sceneEntry.sortList.addAll(
            activity.contentLazy.value?.toList() ?: mutableListOf()
        )

        // 设置标题文本
        binding.tvTitle.text =
            getLocalizedText(
                activity,
                ShowTextEntity(
                    sceneEntry.nameEn,
                    sceneEntry.nameZh
                )
            )

        // 设置场景名称
        binding.tvSceneName.text =
            getLocalizedText(
                activity,
                ShowTextEntity(
                    sceneEntry.nameEn,
                    sceneEntry.nameZh
                )
            )

        // 设置场景描述
        binding.tvSceneDesc.text =
            getLocalizedText(
                activity,
                ShowTextEntity(
                    sceneEntry.descEn,
                    sceneEntry.descZh
                )
            )

        // 设置进度条的最大值和当前进度
        binding.progressNum.setMax(sceneEntry.collections.size)
        // Progress counts sortList after the addAll, so items already in it count too: 2 existing
        // plus 3 selected shows 5.
        binding.progressNum.setProgress(sceneEntry.sortList.size, true)

        // 显示当前数量和总数量的进度文本，中间带分隔图标
        binding.tvProgress.text = SpannedString(SpannableStringBuilder().apply {
                append(sceneEntry.sortList.size.toString())
                // The five spaces give the icon span text to cover, so the 8dp divider sits
                // between the numbers, as in 3, icon, 10.
                inSpans(IconSpan(activity, DrawableResources.divide_scene_progress, DensityUtil.dpToPx(8), DensityUtil.dpToPx(8))) {
                    append("     ")
                }
                append(sceneEntry.collections.size.toString())
            }
        )

        // 设置适配器的选中索引
        activity.adapter.selectedIds = activity.contentLazy.value
        // 设置适配器的数据源
        activity.adapter.setList(sceneEntry.collections)
    }

}
