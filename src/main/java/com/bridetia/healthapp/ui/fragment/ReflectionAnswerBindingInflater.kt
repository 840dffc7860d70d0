/*
 * Provides the reflection-answer screen's binding inflate as a function value. The parent may be
 * null, and the Boolean is the attach-to-parent flag.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentReflectionAnswerBinding

object ReflectionAnswerBindingInflater : ((LayoutInflater, ViewGroup?, Boolean) -> FragmentReflectionAnswerBinding) {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentReflectionAnswerBinding {
        return FragmentReflectionAnswerBinding.inflate(p1, p2, p3)
    }
}
