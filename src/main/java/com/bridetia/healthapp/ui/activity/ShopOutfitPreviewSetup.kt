/*
 * Suspend task that loads the room into the shop detail's room layout at a height derived from the
 * root height, then locks scrolling and makes the layout visible.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.databinding.ActivityDressUpShopDetailBinding
import com.bridetia.healthapp.realm.entity.Room
import kotlinx.coroutines.CoroutineScope

// 商店装扮预览设置任务
// Shop decoration preview setup task
// 功能说明：
// - 根据根布局高度设置房间布局参数
// - 禁止滚动
// - 显示房间预览
class ShopOutfitPreviewSetup(
    private val activity: ShopOutfitDetailActivity,
    private val room: Room,
    private val rootHeight: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val roomBinding: ActivityDressUpShopDetailBinding = activity.binding as ActivityDressUpShopDetailBinding
        val roomLayout = roomBinding.roomLayout
        // The height is rootHeight * 0.532 * 2.6041667, truncated: a 1000 px root gives 1385.
        roomLayout.loadRoom(
            room, 
            ((rootHeight * 0.532 * 2.6041667f).toInt())
        )
        roomLayout.disallowScroll = true
        roomLayout.visibility = android.view.View.VISIBLE
    }
}
