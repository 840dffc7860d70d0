package androidx.work.impl.constraints.controllers

import androidx.work.Logger
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import trackers.TAG

class ConstraintFlowCollector<T>(private val controller: ConstraintController<T>) {
  suspend fun collect(scope: ProducerScope<T>) {
    val listener = ConstraintListener(controller, scope)
    val tracker = controller.tracker

    synchronized(tracker.lock) {
      if (tracker.listeners.add(listener)) {

        if (tracker.listeners.size == 1) {
          tracker.state = tracker.readState()
          Logger.get().debug(TAG,"${tracker::class.java.simpleName}: initial state = ${tracker.state}")

          tracker.startTracking()
        }

        // Check to ensure the initial state gets sent to new listeners.
        val state = tracker.state
        listener.onStateChanged(state)
      }
    }

    // Suspends until the channel is closed, then removes the listener from the tracker.
    scope.awaitClose(TrackerListenerRemover(controller, listener))
  }
}
