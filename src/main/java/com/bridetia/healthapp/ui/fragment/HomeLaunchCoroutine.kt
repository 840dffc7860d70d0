/*
 * Launches the update check and the home load as two concurrent child coroutines of the caller's
 * scope.
 */
package com.bridetia.healthapp.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.homeLaunch(fragment: HomeFragment) {
    launch { HomeUpdateChecker(fragment).check() }
    launch { HomeFragmentLoadAction(fragment)() }
}
