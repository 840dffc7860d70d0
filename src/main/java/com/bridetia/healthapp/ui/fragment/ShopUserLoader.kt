/*
 * Collects changes from the single-user query for the shop screen. Each change that carries a user
 * launches shopUserUpdate in the given scope. Changes whose object is null are skipped. Because
 * the update is launched rather than awaited, emit returns at once and collection is not held up.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.entity.User
import io.realm.kotlin.notifications.SingleQueryChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** The user query's change, as the shop's flow collector gets it. */
typealias UserSnapshot = SingleQueryChange<User>

class ShopUserLoader(private val scope: CoroutineScope, private val fragment: ShopFragment) : FlowCollector<UserSnapshot> {
        override suspend fun emit(value: UserSnapshot) {
            val user = value.obj ?: return
            scope.launch {
                shopUserUpdate(fragment, user)
            }
        }
    }
