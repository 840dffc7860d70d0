/*
 * Loads the icon categories from IconRepository and stores them in the activity's iconList, so it
 * must run inside a coroutine.
 */
package com.bridetia.healthapp.ui.activity

import app.repository.IconRepository

class JourneyEditSetupCoroutine(
    private val activity: JourneyEditActivity
) {
    suspend operator fun invoke() {
        activity.iconList = IconRepository.loadIconCategories()
    }

}
