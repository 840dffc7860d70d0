package tasks

import com.bridetia.healthapp.realm.entity.GoalTask

/** Whether the task is counted (has a counter) rather than just done. */
val GoalTask.isCounter: Boolean get() = counter != null
