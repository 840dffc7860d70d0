package com.bridetia.healthapp.ui.activity

import app.repository.IconRepository

class JourneyEditSetupCoroutine(
    private val activity: JourneyEditActivity
) {
    suspend operator fun invoke() {
        IconRepository.holder.ensureLoaded()
        activity.iconList = IconRepository.loadIconCategories()
    }

}
