/*
 * Coroutine body that waits 500 ms and then asks GoalFormatter to show the keyboard for the answer
 * field. If the coroutine is cancelled during the delay, the keyboard call never happens.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.databinding.FragmentReflectionAnswerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import util.GoalFormatter

class ReflectionAnswerDelayedHide(private val fragment: ReflectionAnswerFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        GoalFormatter.showKeyboard((fragment.binding as FragmentReflectionAnswerBinding).etAnswer)
    }
}
