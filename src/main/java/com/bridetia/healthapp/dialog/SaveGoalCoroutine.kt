package com.bridetia.healthapp.dialog

import app.features.createGoalFromEntry
import com.bridetia.healthapp.resource.entry.GoalEntry
import kotlinx.coroutines.CoroutineScope

/** Turns the suggested goal [entry] into a goal of the journey being built (its id the entry's) and adds it to the dialog's goals. */
class SaveGoalCoroutine(private val dialog: JourneyGoalSuggestDialog, private val entry: GoalEntry) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.goals.add(createGoalFromEntry(dialog.binding.root.context, entry, System.currentTimeMillis()))
        dialog.updateConfirmButton()
    }
}
