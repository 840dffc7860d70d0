package com.bridetia.healthapp.realm

import app.data.RealmConfigs
import com.bridetia.healthapp.realm.dao.RealmDao
import com.bridetia.healthapp.realm.dao.UserAmountAdjuster
import com.bridetia.healthapp.realm.dao.UserAmountInserter
import com.bridetia.healthapp.realm.entity.User
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** RealmDao's coin rules on the app's user realm. */
@RunWith(RobolectricTestRunner::class)
class RealmDaoTest {

    @Test
    fun spendCoinsTakesThePriceOnlyWhenTheBalanceCoversIt() {
        val realm = RealmConfigs.getRealm()
        // coins the way the app rewards them (CoinAnimLayout.updateCoinCount)
        realm.query<User>().first().find()?.let { realm.writeBlocking(UserAmountAdjuster(it, 7, 1)) }
            ?: realm.writeBlocking(UserAmountInserter(7))
        val coins = RealmDao.getCoinBalance()

        RealmDao.spendCoins((coins + 1).toInt()) // short by one: nothing taken
        assertEquals(coins, RealmDao.getCoinBalance())
        RealmDao.spendCoins(coins.toInt()) // exactly enough: all taken
        assertEquals(0L, RealmDao.getCoinBalance())
    }
}
