/*
 * Ends the reflection flow by finishing the step activity and any intro activity found on the
 * activity stack. It then passes the animation, goal and coin flags, plus the entry's type, to
 * ReflectionStepActivity's result dispatch. The top-level helper wraps each flag in a fresh ref,
 * so those calls send the values exactly as given.
 */
package com.bridetia.healthapp.ui.fragment

import app.common.ActivityStack
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import com.bridetia.healthapp.ui.activity.ReflectionIntroActivity
import com.bridetia.healthapp.ui.activity.ReflectionStepActivity
import kotlin.jvm.internal.Ref

/** Closes the steps once the reflection is kept and tells the result (see [ReflectionStepFinisher]). */
fun reflectionStepFinisher(fragment: ReflectionStepFragment, showAnim: Boolean, hasGoal: Boolean, showCoinAnim: Boolean, entry: ReflectionEntry) =
    ReflectionStepFinisher(fragment, Ref.BooleanRef().also { it.element = showAnim }, Ref.BooleanRef().also { it.element = hasGoal },
        Ref.BooleanRef().also { it.element = showCoinAnim }, entry)()

class ReflectionStepFinisher(
        private val fragment: ReflectionStepFragment,
        private val showAnim: Ref.BooleanRef,
        private val hasGoal: Ref.BooleanRef,
        private val showCoinAnim: Ref.BooleanRef,
        private val entry: ReflectionEntry
    ) {
        // The flags are read from their refs only at this point, so a change made to a shared ref
        // before invoke is what gets dispatched.
        operator fun invoke() {
            // finish only asks the activity to close, so fragment.activity still gives the same
            // object for the type check below.
            fragment.activity?.finish()
            // If no intro activity is on the stack, this step does nothing.
            ActivityStack.stackNavigation.getInstance().findActivity(ReflectionIntroActivity::class.java)?.finish()
            (fragment.activity as? ReflectionStepActivity)?.let { activity ->
                ReflectionStepActivity.dispatchReflectionResult(
                    showAnim.element,
                    hasGoal.element,
                    showCoinAnim.element,
                    entry.type
                )
            }
        }
    }
