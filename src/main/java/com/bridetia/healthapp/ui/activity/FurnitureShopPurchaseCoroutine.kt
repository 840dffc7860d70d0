/*
 * Coroutine body run when a furniture item is bought on the shop detail screen. It completes the
 * "shopDecoration" task, writes through Realm, then looks up the stored FurnitureShop row for the
 * item's shop id. If no row is found or the update returns null, it writes from the shop entry
 * instead. It then records the item as owned and spends item.free coins. When applyToRoom is true,
 * it saves the room layout and completes "decoration". Finally it hands a
 * ShopFurnitureMarkOwnedCoroutine to d_2.E with the same scope.
 */
package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bridetia.core.component.dialog.ActionDispatchFunction
import com.bridetia.core.component.dialog.ViewActionFunction
import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import com.bridetia.healthapp.realm.dao.FurnitureDao
import com.bridetia.healthapp.realm.dao.RoomRepository
import com.bridetia.healthapp.realm.entity.FurnitureShop
import com.bridetia.healthapp.resource.entry.FurnitureEntry
import com.bridetia.healthapp.resource.entry.FurnitureShopEntry
import app.data.RealmConfigs
import kotlinx.coroutines.CoroutineScope

class FurnitureShopPurchaseCoroutine(
    private val item: FurnitureEntry,
    private val shop: FurnitureShopEntry,
    private val activity: ShopFurnitureDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DailyTaskRepository.companion.getTaskDao().completeTask("shopDecoration")
        FurnitureDao.companion.getFurnitureDao()
        RealmConfigs.getRealm().M(ViewActionFunction(item, 10))
        // The query binds item.shopId() to furniture_shop_id; the chained result may be null,
        // which the check below handles.
        val shopEntity = RealmConfigs.getRealm()
            .L(FurnitureShop::class, "furniture_shop_id = $0", item.shopId())
            .first()
            .e()
        // Update the stored shop; create it from the shop entry when missing or not updated
        if (shopEntity == null ||
            RealmConfigs.getRealm().M(ActionDispatchFunction(shopEntity, 12, item)) as Boolean? == null
        ) {
            RealmConfigs.getRealm().M(ActionDispatchFunction(shop, 13, item))
        }
        FurnitureDao.companion.getFurnitureDao()
        FurnitureDao.addFurniture(item.id())
        com.bridetia.healthapp.realm.dao.RealmDao.spendCoins(item.free)
        c_2.r0()
        // applyToRoom is compared with true, so a null value is treated like false.
        if (activity.applyToRoom == true) {
            val saveRoom = activity.binding.roomLayout.getSaveRoom()
            // The room is saved only when the layout returns one, but the "decoration" task is
            // still completed while applyToRoom is true.
            if (saveRoom != null) {
                RoomRepository.lock.getRoomDao()
                RoomRepository.updateRoom(saveRoom, 0L)
            }
            DailyTaskRepository.companion.getTaskDao().completeTask("decoration")
        }
        d_2.E(scope) { ShopFurnitureMarkOwnedCoroutine(activity) }
    }
}
