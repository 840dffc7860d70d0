package com.bridetia.healthapp.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.d_2
import com.bridetia.healthapp.realm.entity.FurnitureShop
import com.bridetia.healthapp.resource.entry.FurnitureShopEntry
import state.RoomItemsState

/**
 * 按 FurnitureShop 记录过滤商店家具，并移除已为空的分类
 */
suspend fun RoomItemsState.filterShopFurnitureCoroutine(fragment: ShopFurnitureFragment, list: MutableList<FurnitureShopEntry>) {
  val shops: List<FurnitureShop> = ArrayList(list) as List<FurnitureShop>
  synchronized(fragment) {
    for (shop in shops) {
      list.find { it.getCategoryId() == shop.getCategoryId() }?.let { furnitureShopEntry ->
        shop.getFurnitureIds().forEach { id ->
          furnitureShopEntry.getFurnitures()
            .find { it.getFurnitureId() == id.toInt() }?.let {
              furnitureShopEntry.getFurnitures().remove(it)
            }
        }
        if (furnitureShopEntry.getFurnitures().isEmpty()) {
          list.remove(furnitureShopEntry)
        }
      }
    }
    d_2.E(fragment.lifecycleScope) {
      shopFurnitureUpdateCoroutine(fragment, list)
    }
  }
}
