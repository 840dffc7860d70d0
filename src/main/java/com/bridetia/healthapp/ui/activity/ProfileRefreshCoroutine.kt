/*
 * Wraps the profile refresh as a suspend lambda that can be started with a scope.
 */
package com.bridetia.healthapp.ui.activity

suspend fun ProfileActivity.ProfileRefreshCoroutine() {
    refreshProfile()
}

/**
 * The continuation argument is accepted but never stored or used.
 */
class ProfileRefreshCoroutine(
    private val activity: ProfileActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; each call only refreshes the activity's profile.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.ProfileRefreshCoroutine()
}
