/*
 * Supplies the creation extras for an activity-scoped view model lookup from a fragment: a
 * caller's producer wins, and the host activity's default extras are the fallback.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** `by activityViewModels()` — extras */
class ActivityViewModelExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer yields null here, which selects the activity default below; when a
        // producer is present, its result is always used.
        val fromProducer = extrasProducer?.invoke()
        // requireActivity throws if the fragment is not attached, so this must only run while it
        // is attached.
        return fromProducer ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
