package com.bridetia.healthapp.ui.fragment

import androidx.work.g0_2
import com.bridetia.healthapp.R

class StationCarNavigation(private val fragment: StationFragment) {
    suspend operator fun invoke() {
        // Navigates from the station screen to the station car screen.
        try {
            g0_2.t(fragment).navigate(R.id.action_stationFragment_to_stationCarFragment, null, null, null)
        } catch (ignored: Exception) {
        }
    }
}
