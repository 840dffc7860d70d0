package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask

/** A goal is over once completed, archived (status 1) or abandoned (status 3). */
fun Goal.isFinished(): Boolean = isCompleted || goalStatus == 1 || goalStatus == 3

/** A day's task needs nothing more once done, skipped (status 2) or finished (status 3). */
fun GoalTask.isFinished(): Boolean = is_completed || goal_status == 2 || goal_status == 3
