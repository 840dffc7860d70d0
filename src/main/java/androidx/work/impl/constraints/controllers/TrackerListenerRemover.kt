package androidx.work.impl.constraints.controllers

/**
 * Functor which removes the [listener] from [controller]'s [ConstraintTracker]
 * listeners, and stops that tracker as necessary.
 */
class TrackerListenerRemover<T>(
  private val controller: ConstraintController<T>,
  private val listener: ConstraintListener<T>
) : () -> Unit {
  override fun invoke() {
    val tracker = controller.tracker
    synchronized(tracker.lock) {
      // Stop tracking only if we were the ones originally added.
      if (tracker.listeners.remove(listener)) {
        // If this is the last listener, also stop that tracker.
        if (tracker.listeners.isEmpty()) {
          tracker.stopTracking()
        }
      }
    }
  }
}
