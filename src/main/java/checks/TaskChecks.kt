package checks

import com.bridetia.healthapp.realm.entity.GoalTask
import io.realm.kotlin.ext.isManaged

/** Whether the task is held by a goal in the realm, so its goal (its parent) can be reached from it. */
val GoalTask.isAssignedGoalTrackerGoalTask: Boolean get() = isManaged()
