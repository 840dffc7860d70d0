/*
 * Orders shop furniture entries from the resource realm, then keeps the fragment fed from the user
 * realm. Entries are split by is_vip, and each group is shuffled with a Random seeded from a time
 * value plus the pet id, so the same seed gives the same order. Up to six VIP entries are inserted
 * after the first six non-VIP ones, and the result is capped at 42 and copied out of Realm. The
 * function then stays suspended, collecting FurnitureShop changes.
 */
package com.bridetia.healthapp.ui.fragment

import app.data.RealmConfigs
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.realm.dao.RoomRepository
import com.bridetia.healthapp.realm.entity.FurnitureShop
import com.bridetia.healthapp.resource.entry.FurnitureShopEntry
import app.repository.HealthConfigRepository
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.flow.collectLatest
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import resourcedb.ResourceRealm as RealmManager
import kotlin.random.Random

/**
 * 按日期打乱商店家具列表并订阅商店数据
 */
suspend fun ShopFurnitureShuffler(fragment: ShopFurnitureFragment) {
    HealthConfigRepository.getInstance().getConfig()

    val realm = RealmManager.getRealm()
    val allShopList = ArrayList(realm.query(FurnitureShopEntry::class).sort("sort", Sort.ASCENDING).find())
    val ownedList = ArrayList(allShopList.filterTo(ArrayList()) { !it.is_vip })
    val notOwnList = ArrayList(allShopList.filterTo(ArrayList()) { it.is_vip })
    val timeZone = TimeZone.currentSystemDefault()
    val seedInput = androidx.activity.b_2.e(Clock.System.now(), timeZone, 0, 0, 0)
        .toInstant(TimeZone.UTC)
        .toEpochMilliseconds() + (UserSession.instance.getPetId() ?: 0)
    val seed = Random(seedInput)
    //跟根据日期随机展示
    for (i in notOwnList.lastIndex downTo 0) {
        val j = seed.nextInt(i + 1)
        val entry = notOwnList[j]
        notOwnList[j] = notOwnList[i]
        notOwnList[i] = entry
    }
    for (i in ownedList.lastIndex downTo 0) {
        val j = seed.nextInt(i + 1)
        val entry = ownedList[j]
        ownedList[j] = ownedList[i]
        ownedList[i] = entry
    }
    //插入至多6个
    ownedList.addAll(minOf(6, ownedList.size), notOwnList.subList(0, minOf(6, notOwnList.size)))
    val filterEntryList = ownedList.subList(0, minOf(42, ownedList.size)).map { it.copyFromRealm() }

    val realm2 = RealmConfigs.getRealm()
    // collectLatest cancels the handling of the previous emission when a new one arrives, and each
    // emission gets its own mutable copy of the list.
    realm2.query(FurnitureShop::class).sort("sort", Sort.DESCENDING).asFlow().collectLatest {
        it.filterShopFurnitureCoroutine(fragment, filterEntryList.toMutableList())
    }
}
