/*
 * Closes the reflection screen: hides the keyboard, fires the reflection-completed event only when
 * the shared flag is set, then finishes.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.manager.GoalEventNotifier
import pd.GoalFormatter

fun ReflectionSimpleActivity.finishReflection(showAnim: kotlin.jvm.internal.Ref.BooleanRef) {
    GoalFormatter.hideKeyboard(binding.reflectionEdit)
    if (showAnim.element) {
        GoalEventNotifier.factory.getGoalEventNotifier()
        GoalEventNotifier.onReflectionCompleted(0)
    }
    finish()
}
