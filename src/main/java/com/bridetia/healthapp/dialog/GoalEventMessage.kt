package com.bridetia.healthapp.dialog

/** The realm write that sets a goal's status (and its open tasks'): the same action as [GoalTaskUpdateAction]. */
typealias GoalEventMessage = GoalTaskUpdateAction
