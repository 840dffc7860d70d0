/*
 * Supplies view-model creation extras, preferring the optional producer's result over the host
 * activity's default extras.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal fun activityCreationExtrasProvider3(extrasProducer: (() -> CreationExtras)?, fragment: Fragment) : CreationExtras {
    val extras = extrasProducer?.invoke()
    if (extras != null) {
        return extras
    }
    // requireActivity throws when the fragment is not attached to an activity.
    val requireActivity = fragment.requireActivity()
    return requireActivity.defaultViewModelCreationExtras
}
