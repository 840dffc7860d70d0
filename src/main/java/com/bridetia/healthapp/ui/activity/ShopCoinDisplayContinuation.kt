/*
 * Stores the user's coin balance on the activity and shows it in the default locale's number
 * format, so 12345 may read as 12,345.
 */
package com.bridetia.healthapp.ui.activity

import java.text.NumberFormat
import com.bridetia.healthapp.realm.entity.User

/** 记录并显示用户的币数 */
fun ShopOutfitDetailActivity.showShopCoin(user: User) {
        val coins = user.coinBalance
        this.coins = coins
        binding.coinView.tvCoin.text = NumberFormat.getInstance().format(coins)
    }
