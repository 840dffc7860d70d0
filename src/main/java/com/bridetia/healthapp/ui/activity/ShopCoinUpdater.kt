/*
 * Copies a user's coin count into the activity's coin field and its coin label.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.entity.User
import kotlinx.coroutines.CoroutineScope
import java.text.NumberFormat

class ShopCoinUpdater(
    private val activity: ShopFurnitureDetailActivity,
    private val user: User,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val updatedCoin = user.coin.also { activity.coin = it }
        // Uses the default locale's number format, e.g. 12345 shows as 12,345 in an English
        // locale.
        activity.binding.coinView.tvCoin.text = NumberFormat.getInstance().format(updatedCoin)
    }
}
