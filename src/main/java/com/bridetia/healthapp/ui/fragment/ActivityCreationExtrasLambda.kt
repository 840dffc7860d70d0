/*
 * Supplies CreationExtras for activity-scoped view models, using the given producer when present,
 * else the host activity's defaults.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * The fallback applies only when no producer was given; requireActivity throws if the fragment
     * is detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
