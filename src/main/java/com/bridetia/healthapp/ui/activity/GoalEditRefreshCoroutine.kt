/*
 * Pushes the goal state prepared by loadGoalEdit into the edit screen: name field and save button,
 * start time, reminder, repeat, keep-complete, counter, entry and journey sections. It then sets
 * which of the link, delete and action rows are visible. It relies on goal, entry and journeyColor
 * having been set before it runs.
 */
package com.bridetia.healthapp.ui.activity

import android.view.View
import com.bridetia.healthapp.dialog.ConditionalTextWatcher
import app.data.DateUtils

internal suspend fun GoalEditActivity.refreshGoalEdit() {
    val activityBinding = binding

    // A new goal takes its name and icon from the selected reflection entry
    val defaultEntry = entry
    if (isNewGoal() && defaultEntry != null) {
        goal.name = com.bumptech.glide.c_2.E(defaultEntry, this@refreshGoalEdit)
        goal.iconName = defaultEntry.iconName
    }

    activityBinding.effectLayout.bgColor = journeyColor
    activityBinding.etName.setText(goal.name)
    activityBinding.etName.setSelection(goal.name.length)
    // Save starts enabled only when the shown name is non-empty, so an empty default name leaves
    // it disabled until the user types.
    activityBinding.layoutSaveButton.btnSave.isEnabled = activityBinding.etName.getText()?.isNotEmpty() ?: false

    updateGoal()
    activityBinding.tvStartTime.setText(app.features.formatDateLabel(this, DateUtils.toDate(goal.startTime)))
    updateReminder()
    updateRepeat()
    activityBinding.switchKeepComplete.setChecked(goal.keepComplete)
    updateCounter()

    updateEntry()
    updateJourney()

    // pageColor.value is cast to Boolean; when it is true the journey link row shows even in
    // read-only mode.
    if (pageColor.value as Boolean) {
        activityBinding.llLinkJourney.setVisibility(View.VISIBLE)
    } else {
        activityBinding.llLinkJourney.setVisibility(if (isReadOnly()) View.GONE else View.VISIBLE)
    }

    // Read-only goals show the delete and action rows only with repeat enabled, while editable
    // goals hide them only when the goal is new.
    if (isReadOnly()) {
        activityBinding.llDelete.setVisibility(if (isRepeatEnabled()) View.VISIBLE else View.GONE)
        activityBinding.llAction.setVisibility(if (isRepeatEnabled()) View.VISIBLE else View.GONE)
    } else {
        activityBinding.llDelete.setVisibility(if (isNewGoal()) View.GONE else View.VISIBLE)
        activityBinding.llAction.setVisibility(if (isNewGoal()) View.GONE else View.VISIBLE)
    }

    // Added after setText, so filling in the initial name does not trigger the watcher.
    val nameTextWatcher = ConditionalTextWatcher(this, 2)
    activityBinding.etName.addTextChangedListener(nameTextWatcher)
}
