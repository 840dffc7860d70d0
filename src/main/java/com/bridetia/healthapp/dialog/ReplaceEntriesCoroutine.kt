/*
 * Replaces the dialog's items with the given list, then hands the list to the adapter. Clearing
 * first prevents duplicates across reloads.
 */
package com.bridetia.healthapp.dialog

import com.bridetia.healthapp.resource.entry.ReflectionEntry
import kotlinx.coroutines.CoroutineScope

class ReplaceEntriesCoroutine(
    private val dialog: ReflectionSelectDialog,
    private val list: List<ReflectionEntry>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.items.clear()
        dialog.items.addAll(list)
        dialog.adapter.setItems(dialog.items)
    }
}
