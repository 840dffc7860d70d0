/*
 * Prunes the in-memory shop list against Realm FurnitureShop records. It removes each furniture id
 * the records list from the matching category, then drops categories left empty. All work happens
 * while locked on the fragment, and the fragment's update is then scheduled with the pruned list.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.d_2
import com.bridetia.healthapp.realm.entity.FurnitureShop
import com.bridetia.healthapp.resource.entry.FurnitureShopEntry
import io.realm.kotlin.notifications.ResultsChange

/**
 * 按 FurnitureShop 记录过滤商店家具，并移除已为空的分类
 */
suspend fun ResultsChange<*>.filterShopFurnitureCoroutine(fragment: ShopFurnitureFragment, list: MutableList<FurnitureShopEntry>) {
  // Copies the results into a new list, so the loop walks a snapshot.
  val shops: List<FurnitureShop> = ArrayList(this.list) as List<FurnitureShop>
  synchronized(fragment) {
    for (shop in shops) {
      // Records whose category_id is not in the list are skipped; ids are compared after toInt().
      list.find { it.category_id == shop.category_id }?.let { furnitureShopEntry ->
        shop.furniture_ids.forEach { id ->
          furnitureShopEntry.list
            .find { it.furniture_id == id.toInt() }?.let {
              furnitureShopEntry.list.remove(it)
            }
        }
        if (furnitureShopEntry.list.isEmpty()) {
          // Safe to remove here because the loop walks shops, not list.
          list.remove(furnitureShopEntry)
        }
      }
    }
    d_2.E(fragment.lifecycleScope) {
      fragment.shopFurnitureUpdateCoroutine(list)
    }
  }
}
