/*
 * Uses cached entries or loads categories on the caller's thread, then shows them in a coroutine
 * launched on the given scope.
 */
package com.bridetia.healthapp.dialog

import app.repository.IconRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun IconSelectDialog.loadIcons(scope: CoroutineScope) {
    val cached = entries
    val iconEntries = if (cached != null) {
        cached
    } else {
        IconRepository.loadIconCategories()
    }

    scope.launch {
        showIcons(iconEntries)
    }
}
