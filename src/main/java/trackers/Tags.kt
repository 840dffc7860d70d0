package trackers

import androidx.work.Logger

/** The log tag of WorkManager's constraint trackers. */
val TAG: String = Logger.tagWithPrefix("ConstraintTracker")
