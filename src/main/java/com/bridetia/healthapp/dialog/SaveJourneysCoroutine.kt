/*
 * Hands an already prepared journey list to the dialog adapter's setList, with no sorting or
 * filtering of its own.
 */
package com.bridetia.healthapp.dialog

import com.bridetia.healthapp.realm.entity.Journey

/**
 * 将旅程列表提交给对话框的适配器
 */
internal class SaveJourneysCoroutine(
    private val dialog: JourneySelectDialog,
    private val journeys: List<Journey>
) {
    suspend operator fun invoke() {
        dialog.adapter.setList(journeys)
    }
}
