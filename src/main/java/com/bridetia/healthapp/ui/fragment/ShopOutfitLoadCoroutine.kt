/*
 * Prepares a shop list from every shop entry in sort order. It splits free entries from VIP ones,
 * shuffles each with a seeded random, merges them and keeps up to 60 detached copies. It then
 * watches OutfitsShop records and passes each result, with that list, to the purge block.
 */
package com.bridetia.healthapp.ui.fragment

import app.data.RealmConfigs
import resourcedb.ResourceRealm as ResourceRealmConfigs
import datetime.DateTime
import datetime.TimeZoneId
import datetime.TimeZoneProvider
import app.support.AppUtils2
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.realm.dao.DressUpDao
import com.bridetia.healthapp.realm.entity.OutfitsShop
import com.bridetia.healthapp.resource.entry.OutfitsShopEntry
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import java.time.Clock
import java.util.ArrayList
import java.util.Collections
import kotlin.random.Random
import kotlinx.coroutines.flow.collectLatest
import kotlinx.datetime.toInstant

internal suspend fun ShopOutfitFragment.loadShopOutfits(scope: kotlinx.coroutines.CoroutineScope) {

    val q2 = ResourceRealmConfigs.realm().query<OutfitsShopEntry>("TRUEPREDICATE").sort("sort", Sort.ASCENDING)
    val allOutfits = ArrayList(q2.find())

    // 随机展示[免费列表TOP9] + [VIP专属列表TOP9] => 填充至总数据源TOP60
    val allCount= 60
    val virCount = 9

    val vips: ArrayList<OutfitsShopEntry> = ArrayList()
    val nos: ArrayList<OutfitsShopEntry> = ArrayList()

    for (it in allOutfits) {// 遍历服饰
        if (it.is_vip) {
            vips.add(it)
            continue
        }
        nos.add(it)
    }


    val sortV = ArrayList(vips)
    val sortN = ArrayList(nos)

    // 生成用的种子
    val zone = TimeZoneProvider.systemDefault()
    val fmt = DateTime(Clock.systemUTC().instant())

    // The seed adds the pet id (0 when absent) to a time-derived millisecond value, so equal
    // inputs give the same order.
    val ymdHms = androidx.activity.b_2.e(fmt, kotlinx.datetime.TimeZone.currentSystemDefault(), 0, 0, 0)
        .toInstant(kotlinx.datetime.TimeZone.UTC)
        .toEpochMilliseconds() + (UserSession.instance.getPetId() ?: 0)

    // 定义种子
    val random = Random(ymdHms)

    // 洗牌
    if (sortV.isNotEmpty())
        // Shuffles from the last index down, swapping each position with a random index at or
        // below it.
        for (i in sortV.indices.reversed()) {
            val j = random.nextInt(i + 1)
            Collections.swap(sortV, j, i)
        }

    if (sortN.isNotEmpty())
        for (i in sortN.indices.reversed()) {
            val j = random.nextInt(i + 1)
            Collections.swap(sortN, j, i)
        }

    // 合并数据 [免费列表TOP9] + [VIP专属列表TOP9]
    sortN.addAll(9.coerceAtMost(sortN.size), sortV.subList(0, virCount.coerceAtMost(sortV.size)))

    // 缓存
    val _dutfits: ArrayList<OutfitsShopEntry> = ArrayList()
    // Up to nine VIP entries now follow the first nine free ones. For example, 20 free and 15 VIP
    // entries give 9 free, 9 VIP and 11 free, 29 in total. Each kept entry is copied out of the
    // realm.
    for (it in sortN.subList(0, allCount.coerceAtMost(sortN.size))) {
        val list = it.copyFromRealm()
        _dutfits.add(list)
    }

    RealmConfigs.getRealm()
        .query<OutfitsShop>("TRUEPREDICATE")
        .sort("sort", Sort.DESCENDING)
        .asFlow(null)
        .collectLatest { shopOutfitPurgeBlock(scope, _dutfits, this@loadShopOutfits, it) }
}
