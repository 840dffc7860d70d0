package com.bridetia.healthapp.dialog

import com.bridetia.healthapp.realm.entity.Food
import io.realm.kotlin.ext.copyFromRealm
import kotlinx.coroutines.CoroutineScope
import io.realm.kotlin.notifications.ResultsChange

// Copies the relevant foods out of Realm and hands the detached list to the dialog.
suspend fun saveFoods(results: ResultsChange<*>, scope: CoroutineScope, foodDetailDialog: SelectFoodDialog) {
    // results must hold Food objects because the cast is unchecked. An empty result still passes
    // an empty list on.
    val detachedList = arrayListOf<Food>()
    (results.list as List<Food>).forEach {
        // Keeps foods with a positive count, plus the one whose relatedId equals startIndex even
        // at zero. The copies stay usable after the live results change.
        if (it.count > 0  || it.relatedId == foodDetailDialog.startIndex) {
            detachedList.add(it.copyFromRealm())
        }
    }
    com.bumptech.glide.d_2.E(scope) {
        foodDetailDialog.saveFoods(detachedList)
    }
}
