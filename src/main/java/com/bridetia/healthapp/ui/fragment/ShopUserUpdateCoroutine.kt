/*
 * Passes the user's coins value to the shop fragment's updateCoins.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.entity.User

suspend fun shopUserUpdate(fragment: ShopFragment, u: User) {
    fragment.updateCoins(u.coins)
}
