package taskutil

import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask

/** Brings a goal's pending task up to date with the goal (status, deadline, look, reminder, category). */
fun refreshGoalTask(goal: Goal, task: GoalTask) {
    task.goal_status = goal.status
    task.end_dt = goal.deadline
    task.name = goal.name
    task.icon_name = goal.iconName
    task.icon_bg_color = goal.iconBgColor
    task.schedule_dt = goal.scheduleDt
    task.is_reminder_on = goal.isReminderOn
    task.category_id = goal.categoryId
}
