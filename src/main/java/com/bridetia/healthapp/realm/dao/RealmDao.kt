/*
 * Single-record helpers on the shared realm. The first User holds the coin balance and the first
 * TravelPresetItem is the preset, while food and ticket rows are found by related id. Every change
 * goes through writeBlocking with a write block object.
 */
package com.bridetia.healthapp.realm.dao

import app.data.RealmConfigs
import cn.thinkingdata.analytics.TDAnalytics
import com.bridetia.healthapp.realm.entity.Food
import com.bridetia.healthapp.realm.entity.Ticket
import com.bridetia.healthapp.realm.entity.TravelPresetItem
import com.bridetia.healthapp.realm.entity.User
import com.bridetia.healthapp.realm.dao.UserAmountAdjuster as UserUpdate
import com.bridetia.healthapp.realm.dao.CountAdjuster as RelatedItemUpdate
import com.bridetia.core.component.dialog.ActionDispatchFunction
import io.realm.kotlin.ext.query
import org.json.JSONObject

object RealmDao {
    val lock = DaoProvider()

    @Volatile
    @JvmField var instance: RealmDao? = null

    fun getCoinBalance(): Long {
        val user = RealmConfigs.getRealm().query<User>().first().find()
        // When no user is stored, the balance reads as 0.
        return user?.catCoin ?: 0L
    }

    fun spendCoins(price: Int) {
        // 本地扣减
        val user = RealmConfigs.getRealm().query<User>().first().find()
        if (user != null) {
            // An insufficient balance returns with no write and no event, so a balance of 5 with a
            // price of 8 changes nothing.
            if (user.catCoin < price) return
            val result = RealmConfigs.getRealm().writeBlocking(UserUpdate(user, price, 0))
            // The analytics call runs only when the write block returns non-null. It adds -price
            // to the user property, and if it fails the error is only printed.
            if (result != null) {
                val json = JSONObject()
                json.put("user_current_cat_coin", -price)
                try {
                    TDAnalytics.userAdd(json)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun getCurrentUser(): User? {
        return RealmConfigs.getRealm().query<User>().first().find().let {
            // A user row without a userId counts as no current user.
            if (it?.userId != null) it else null
        }
    }

    fun updateTravelPreset(travelPlanItem: TravelPresetItem) {
        val item =
            RealmConfigs.getRealm().query<TravelPresetItem>().first().find()
        item?.let {
            // Code 14 and the new item go to ActionDispatchFunction against the first stored
            // preset; with no preset stored, nothing is written.
            RealmConfigs.getRealm().writeBlocking(ActionDispatchFunction(it, 14, travelPlanItem))
        }
    }

    fun updateFoodStatus(foodRelatedId: Int, status: Boolean) {
        val foodItem = RealmConfigs.getRealm().query<Food>("related_id = $0", foodRelatedId).first().find()
        foodItem?.let {
            // Case 0 is used for Food rows and case 1 for Ticket rows below, with the status
            // passed to the same block class.
            RealmConfigs.getRealm().writeBlocking(RelatedItemUpdate(0, it, status))
        }
    }

    fun updateTicketStatus(ticketRelatedId: Int, status: Boolean) {
        val ticketItem = RealmConfigs.getRealm().query<Ticket>("ticket_related_id = $0", ticketRelatedId).first().find()
        ticketItem?.let {
            RealmConfigs.getRealm().writeBlocking(RelatedItemUpdate(1, it, status))
        }
    }
}
