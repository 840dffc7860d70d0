/*
 * Refreshes the settings screen's account state. It can be used as a suspend (CoroutineScope) ->
 * Unit or called directly, and both routes end in updateAccountState.
 */
package com.bridetia.healthapp.ui.activity

class SettingRefreshCoroutine(
    private val activity: SettingActivity
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(activity: SettingActivity, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        activity.updateAccountState()
    }
}
