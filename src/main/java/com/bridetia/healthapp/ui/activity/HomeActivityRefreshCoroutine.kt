/*
 * Coroutine body that only calls refreshPetState on the given HomeActivity, ignoring its scope.
 */
package com.bridetia.healthapp.ui.activity

import kotlinx.coroutines.CoroutineScope

class HomeActivityRefreshCoroutine(private val activity: HomeActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.refreshPetState()
    }
}
