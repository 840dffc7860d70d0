package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.dao.RealmDao
import com.bridetia.healthapp.realm.entity.Food
import kotlinx.coroutines.CoroutineScope

/** A food packed into a slot of the station's bag: the food that was there ([oldRelatedId], 0 for none) is unpacked, [food] is packed. */
class StationFoodUpdate(
    private val oldRelatedId: Int,
    private val food: Food?,
    private val fragment: StationFragment,
    continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (oldRelatedId != 0) RealmDao.updateFoodStatus(oldRelatedId, false)
        if (food != null) RealmDao.updateFoodStatus(food.relatedId, true)
    }
}
