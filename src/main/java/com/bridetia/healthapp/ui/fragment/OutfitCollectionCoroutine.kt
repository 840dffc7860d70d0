/*
 * Launches two sibling coroutines for the same DressUp in the caller's scope. Neither one waits
 * for the other, and the function returns right after launching them.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.entity.DressUp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 并行启动两个针对该造型的子协程
 */
suspend fun CoroutineScope.outfitCollectionCoroutine(
  item: DressUp,
  fragment: RoomOutfitCollectionsFragment
) {
  launch {
    dressUpDelete(fragment, item)
  }

  launch {
    DressUpDeleter(item)()
  }
}
