/*
 * Applies a chosen travel preset, its optional ticket and its food list to the station fragment,
 * then refreshes the ticket view and the button state.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.entity.Food
import com.bridetia.healthapp.realm.entity.Ticket
import com.bridetia.healthapp.realm.entity.TravelPresetItem
import kotlinx.coroutines.CoroutineScope

/** Suspend body — apply preset, ticket and foods to station UI */
class StationPresetApplyCoroutine(
    private val fragment: StationFragment,
    private val temp: TravelPresetItem,
    private val tempTicket: Ticket?,
    private val foodData: List<Food>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The preset and ticket are assigned before the refresh calls below, so those calls see
        // the new values. A null ticket is stored as it is.
        fragment.preset = temp
        fragment.ticket = tempTicket
        // The food list goes through the view model rather than straight onto the fragment.
        fragment.viewModel.setList(foodData)
        fragment.updateTicketView()
        fragment.updateButtonState()
    }
}
