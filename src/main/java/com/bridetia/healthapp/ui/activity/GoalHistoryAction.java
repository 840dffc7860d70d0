/*
 * Runs one of two actions for a goal task on the goal history screen, chosen by the action code
 * fixed at construction: it either opens the goal editor for the task or shows a reflection dialog
 * for it with the "历史" (history) label and the activity's selected date. Each call returns Unit,
 * so the object fits a Kotlin no-argument callback slot.
 */
package com.bridetia.healthapp.ui.activity;

import com.bridetia.healthapp.dialog.GoalTaskReflectionDialog;
import com.bridetia.healthapp.realm.entity.GoalTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GoalHistoryAction implements Function0 {
    public final int action;
    public final GoalHistoryActivity activity;
    public final GoalTask task;

    public GoalHistoryAction(GoalHistoryActivity goalHistoryActivity, GoalTask goalTask, int action) {
        this.action = action;
        this.activity = goalHistoryActivity;
        this.task = goalTask;
    }

    @Override
    public final Object invoke() {
        GoalTask goalTask = this.task;
        GoalHistoryActivity goalHistoryActivity = this.activity;
        // Even codes 0, 2 and 4 open the editor. Codes 1 and 3 and every other value, including
        // negatives, fall through to the reflection dialog, so code 5, for example, shows the
        // dialog.
        switch (this.action) {
            case 0:
                int editIndex = GoalHistoryActivity.initialIndex;
                goalHistoryActivity.openGoalEdit(goalTask);
                return Unit.INSTANCE;
            case 1:
                int reflectIndex = GoalHistoryActivity.initialIndex;
                // selectedDate is read when the callback fires, not when it is built, so the
                // dialog gets whichever date the activity holds at that moment.
                new GoalTaskReflectionDialog(goalHistoryActivity, "历史", goalTask, goalHistoryActivity.selectedDate).show();
                return Unit.INSTANCE;
            case 2:
                int secondEditIndex = GoalHistoryActivity.initialIndex;
                goalHistoryActivity.openGoalEdit(goalTask);
                return Unit.INSTANCE;
            case 3:
                int secondReflectIndex = GoalHistoryActivity.initialIndex;
                new GoalTaskReflectionDialog(goalHistoryActivity, "历史", goalTask, goalHistoryActivity.selectedDate).show();
                return Unit.INSTANCE;
            case 4:
                int thirdEditIndex = GoalHistoryActivity.initialIndex;
                goalHistoryActivity.openGoalEdit(goalTask);
                return Unit.INSTANCE;
            default:
                int thirdReflectIndex = GoalHistoryActivity.initialIndex;
                new GoalTaskReflectionDialog(goalHistoryActivity, "历史", goalTask, goalHistoryActivity.selectedDate).show();
                return Unit.INSTANCE;
        }
    }
}
