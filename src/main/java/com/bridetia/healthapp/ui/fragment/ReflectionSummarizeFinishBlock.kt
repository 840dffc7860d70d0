/*
 * The flags arrive as mutable refs and are read only at dispatch time, so the caller's values at
 * that moment are what get reported.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.resource.entry.ReflectionEntry
import com.bridetia.healthapp.ui.activity.ReflectionIntroActivity
import com.bridetia.healthapp.ui.activity.ReflectionStepActivity
import app.common.ActivityStack
import kotlin.jvm.internal.Ref

/**
 * ReflectionSummarizeFragment 结束流程:
 * 1) finish 栈中的 ReflectionIntroActivity;2) finish 自身;
 * 3) 若 attached 于 ReflectionStepActivity,分发结果(showAnim/hasGoal/showCoinAnim/type)。
 */
fun reflectionSummarizeFinishBlock(
    fragment: ReflectionSummarizeFragment,
    showAnim: Ref.BooleanRef,
    hasGoal: Ref.BooleanRef,
    showCoinAnim: Ref.BooleanRef,
    entry: ReflectionEntry
) {
    // If no ReflectionIntroActivity is on the stack, the lookup yields null and this step is
    // skipped.
    ActivityStack.stackNavigation.getInstance().findActivity(
        ReflectionIntroActivity::class.java
    )?.let { other ->
        other.finish()
    }
    fragment.activity?.finish()
    // host is read after finish() was called, and the dispatch depends on fragment.activity still
    // returning the activity at this point.
    val host = fragment.activity
    if (host is ReflectionStepActivity) {
        // Results are dispatched only when the host is a ReflectionStepActivity; any other host
        // just finishes.
        ReflectionStepActivity.dispatchReflectionResult(
            showAnim.element,
            hasGoal.element,
            showCoinAnim.element,
            entry.type
        )
    }
}
