/*
 * Supplies CreationExtras for a view-model lookup: the caller's producer result when present and
 * non-null, otherwise the host activity's default extras.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProducer2(val extrasProducer: (() -> CreationExtras)?, val thisActivityViewModels: Fragment) :
        Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return (extrasProducer?.invoke()) ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
