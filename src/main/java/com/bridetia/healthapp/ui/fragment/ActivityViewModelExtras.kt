/*
 * Builds a lazy extras supplier that uses the caller's producer when one is given, otherwise the
 * host activity's default view-model creation extras.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private fun ActivityViewModelExtras(
    extrasProducer: (() -> CreationExtras)?,
    source: Fragment,
): () -> CreationExtras {
    return {
        extrasProducer?.invoke() ?: source.requireActivity().defaultViewModelCreationExtras
    }
}
