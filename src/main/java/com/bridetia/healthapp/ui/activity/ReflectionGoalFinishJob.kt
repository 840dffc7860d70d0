/*
 * Hides the keyboard for the reflection text field, sends the reflection-completed event with
 * argument 2 only when hasAnim is set, then closes the activity.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.databinding.ActivitySimpleReflectionBinding
import com.bridetia.healthapp.manager.GoalEventNotifier
import kotlin.jvm.internal.Ref
import pd.GoalFormatter

suspend fun reflectionGoalFinishJob(
    activity: ReflectionGoalActivity,
    hasAnim: Ref.BooleanRef
) {
    // Casting to ActivitySimpleReflectionBinding throws ClassCastException if the activity holds
    // any other binding type.
    GoalFormatter.hideKeyboard((activity.binding as ActivitySimpleReflectionBinding).reflectionEdit)
    if (hasAnim.element) {
        val eventNotifier = GoalEventNotifier.factory.goalEventNotifier
        GoalEventNotifier.onReflectionCompleted(2)
    }
    activity.finish()
}
