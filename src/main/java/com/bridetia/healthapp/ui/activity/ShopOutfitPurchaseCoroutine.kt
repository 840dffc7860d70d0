/*
 * Records a shop outfit purchase in order. It completes the "shopOutfits" task and writes the
 * OutfitsShop record matching the item's shop id, or writes from the shop entry when none exists
 * or the first write yields null. It then calls spendCoins with item.free and saves the converted
 * outfit into the type-0 DressUp. When the activity requested saving, it also completes the
 * "outfits" task. Last, it launches a child coroutine that marks the outfit owned.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.core.component.dialog.ActionDispatchFunction
import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import com.bridetia.healthapp.realm.dao.DressUpDao
import com.bridetia.healthapp.realm.dao.OutfitsSaver
import com.bridetia.healthapp.realm.dao.RealmDao
import com.bridetia.healthapp.realm.entity.DressUp
import com.bridetia.healthapp.realm.entity.OutfitsShop
import com.bridetia.healthapp.resource.entry.OutfitsEntry
import com.bridetia.healthapp.resource.entry.OutfitsShopEntry
import app.data.RealmConfigs
import io.realm.kotlin.ext.query
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.ShopOutfitPurchaseCoroutine(
    item: OutfitsEntry,
    shop: OutfitsShopEntry,
    activity: ShopOutfitDetailActivity
) {
    // 购买这个装扮 属于完成了每日任务
    DailyTaskRepository.getInstance().completeTask("shopOutfits")

    // 获取现有的商店购买节点
    RealmConfigs.getRealm().query<OutfitsShop>("outfits_shop_id = $0",
        item.outfitsShopId
    ).first().find()?.let {
        // 如果更新失败，则插入
        RealmConfigs.getRealm().writeBlocking(ActionDispatchFunction(it, 10, item)) as Boolean?
    }
        ?: RealmConfigs.getRealm().writeBlocking(ActionDispatchFunction(shop, 11, item)) as OutfitsShop?

    RealmDao.spendCoins(item.free)

    com.bumptech.glide.c_2.r0()

    val outfits = checks.ContextChecks.toOutfits(item)
    // saveRequest is a nullable Boolean, so null is treated as false here.
    val savingRequest = activity.saveRequest == true
    // 取得 type 为 0 的装扮
    val dressUp =
        RealmConfigs.getRealm().query<DressUp>("type == 0").first().find()

    // If no DressUp with type 0 exists, nothing is saved, and the remaining steps still run.
    dressUp?.let { RealmConfigs.getRealm().writeBlocking(OutfitsSaver(outfits, savingRequest, it)) }

    if (activity.saveRequest == true) {

        // 完成今日任务 使用装扮
        DailyTaskRepository.getInstance().completeTask("outfits")
    }

    launch {
        activity.markOutfitOwned()
    }
}
