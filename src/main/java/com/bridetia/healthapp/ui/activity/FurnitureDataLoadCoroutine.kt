/*
 * Seeds the data this screen needs the first time. When no room is found, it builds one from the
 * default room layout plus the matching furniture shop entries read from the resource realm. When
 * no default dress-up exists, it saves one. Each step checks for its own data first, so a call
 * made after both exist writes nothing.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.core.component.dialog.SaveDefaultDressUp
import com.bridetia.healthapp.realm.dao.DressUpDao
import com.bridetia.healthapp.realm.dao.RealmActionFunction as RoomCreateTransaction
import com.bridetia.healthapp.realm.dao.RoomRepository
import com.bridetia.healthapp.resource.entry.FurnitureItemEntry
import com.bridetia.healthapp.resource.entry.FurnitureShopEntry
import io.realm.kotlin.ext.copyFromRealm
import resourcedb.ResourceRealm as RealmManager
import app.data.RealmConfigs
import app.repository.RoomDefaultRepository

internal fun FurnitureDataLoadCoroutine() {
    System.currentTimeMillis()
    if (RoomRepository.findUnmanagedRoom() == null) {
        val roomDefault = RoomDefaultRepository.findRoomDefault()
        val idList = arrayListOf<Any>()
        val defaultList = arrayListOf<FurnitureItemEntry>()
        roomDefault.list.forEach { itemEntry ->
            if (itemEntry.furnitureShopId > 0) {
                idList.add(itemEntry.furnitureShopId)
                defaultList.add(itemEntry)
            }
        }
        val furnitureList = arrayListOf<FurnitureShopEntry>()
        // copyFromRealm turns each query result into an unmanaged object. The results then stay
        // usable outside the resource realm when they are passed to the transaction on the other
        // realm.
        RealmManager.getRealm().L(FurnitureShopEntry::class, "id IN $0", idList).e().forEach { itemEntry ->
            furnitureList.add(itemEntry.copyFromRealm())
        }
        RealmConfigs.getRealm().M(
            RoomCreateTransaction(
                roomDefault,
                defaultList,
                furnitureList,
                3,
            ),
        )
    }
    // Checked on its own, so a missing default dress-up is created even when the room already
    // exists.
    if (DressUpDao.defaultDressUp == null) {
        RealmConfigs.getRealm().M(SaveDefaultDressUp(3))
    }
}
