package com.bridetia.healthapp.ui.activity

// The goal editor's dialog actions and save coroutine under the names its click handler uses
typealias GoalEditDialogAction = GoalEditLambda
typealias GoalSaveCoroutine = GoalEditSaveCoroutine
