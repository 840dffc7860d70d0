package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.dao.OutfitDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun RoomOutfitCollectionsFragment.RoomOutfitCollectCoroutine(scope: CoroutineScope) {
    OutfitDao.instance.observeOutfits().collectLatest { dressUps ->
        RoomOutfitCollectFlow(scope, dressUps)
    }
}
