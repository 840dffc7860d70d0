/*
 * Looks up a scene by the numeric value held in the activity's headerLazy. When found, it hands a
 * ScenarioDetailBinder for it to d_2.E.
 */
package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope
import app.repository.SceneRepository

class LoadSceneDetailTask(private val activity: ScenarioDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The lazy value is read as a Number and truncated to Int, and a missing scene ends the
        // task quietly.
        val data = SceneRepository.findScene((activity.headerLazy.value as Number).toInt()) ?: return
        d_2.E(coroutineScope, ScenarioDetailBinder(data, activity))
    }
}
