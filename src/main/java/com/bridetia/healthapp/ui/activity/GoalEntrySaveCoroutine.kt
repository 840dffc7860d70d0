/*
 * Loads the reflection named by the goal entry's reflectionId and passes a callback that sets up
 * the goal-create screen with it.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.resource.entry.GoalEntry
import kotlinx.coroutines.CoroutineScope
import app.repository.ReflectionRepository

internal fun CoroutineScope.GoalEntrySaveCoroutine(entry: GoalEntry, activity: GoalCreateActivity) {
    // The non-null assertion throws NullPointerException if ReflectionRepository.instance has not
    // been set.
    val reflectionRealmObject = ReflectionRepository.findReflection(
        repository = ReflectionRepository.instance!!,
        reflectionId = entry.reflectionId,
    )
    com.bumptech.glide.d_2.E(this) { activity.setupGoalCreate(reflectionRealmObject) }
}
