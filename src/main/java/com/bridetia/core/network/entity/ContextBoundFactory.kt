package com.bridetia.core.network.entity

import android.app.Activity
import com.bridetia.healthapp.databinding.LayoutGoalHistoryMoodBinding

/** Builds a view part bound to [owner] on first use; kind 7: the history screen's mood header. */
class ContextBoundFactory(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = LayoutGoalHistoryMoodBinding.inflate((owner as Activity).layoutInflater)
}
