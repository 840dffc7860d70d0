/*
 * Returns the unregister screen's login button to its initial state when run as a coroutine step.
 */
package com.bridetia.healthapp.ui.activity

internal class UnregisterResetAction(
    private val activity: UnregisterActivity
) {

    suspend operator fun invoke() {
        activity.binding.loginButton.reset()
    }
}
