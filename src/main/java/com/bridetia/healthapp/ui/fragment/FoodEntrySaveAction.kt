/*
 * Saves a food entry by updating the Food row whose related_id equals the entry's id, or by
 * running a fallback write, then calls RealmDao.spendCoins with the entry's free value.
 */
package com.bridetia.healthapp.ui.fragment

import app.data.RealmConfigs
import com.bridetia.core.component.dialog.ActionDispatchFunction
import com.bridetia.core.component.dialog.ViewActionFunction
import com.bridetia.healthapp.realm.dao.RealmDao
import com.bridetia.healthapp.realm.entity.Food
import com.bridetia.healthapp.resource.entry.FoodEntry

suspend fun FoodEntry.foodEntrySaveAction() {
    val food = RealmConfigs.getRealm().query(Food::class, "related_id = $0", this.id).first().find()
    // The fallback write runs when no linked Food exists or when the update write returns null.
    if (food == null || RealmConfigs.getRealm().writeBlocking(ActionDispatchFunction(food, 8, this)) == null) {
        RealmConfigs.getRealm().writeBlocking(ViewActionFunction(this, 8))
    }
    RealmDao.spendCoins(this.free)
}
