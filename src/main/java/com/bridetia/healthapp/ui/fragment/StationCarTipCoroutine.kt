/*
 * Coroutine body that waits three seconds, then shows CloudManager's overlay over the station-car
 * root view. If the fragment has no activity by then, nothing is shown.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.databinding.FragmentStationCarBinding
import com.bridetia.healthapp.views.cloud.CloudManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class StationCarTipCoroutine(private val fragment: StationCarFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000)
        fragment.activity?.let { activity ->
            CloudManager.getInstance().showOverlay(activity, (fragment.binding as FragmentStationCarBinding).root)
        }
    }
}
