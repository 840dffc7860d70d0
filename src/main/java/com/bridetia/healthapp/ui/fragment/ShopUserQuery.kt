/*
 * Watches the first User in the realm; TRUEPREDICATE matches every row, so whichever user comes
 * first is used. It feeds each change to ShopUserLoader with the same scope, and collect suspends
 * until that scope is cancelled.
 */
package com.bridetia.healthapp.ui.fragment

import app.data.RealmConfigs
import com.bridetia.healthapp.realm.entity.User
import io.realm.kotlin.ext.query
import kotlinx.coroutines.CoroutineScope

class ShopUserQuery(private val fragment: ShopFragment) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            RealmConfigs.getRealm()
                .query<User>("TRUEPREDICATE")
                .first()
                .asFlow()
                .collect(ShopUserLoader(scope, fragment))
        }
    }
