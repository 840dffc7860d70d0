/*
 * Loads the icons for the fragment's categoryId from IconRepository, then passes a lambda that
 * submits that list to IconFragment, together with the scope, to E.
 */
package com.bridetia.healthapp.ui.fragment

import kotlinx.coroutines.CoroutineScope
import app.repository.IconRepository

internal class IconFragmentLoadCoroutine(
    private val iconFragment: IconFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val list = IconRepository.loadIcons(iconFragment.categoryId)
        com.bumptech.glide.d_2.E(scope) { iconFragment.submitIconListCoroutine(list) }
    }
}
