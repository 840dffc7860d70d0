/*
 * Builds a provider that hands out an activity's default view-model factory on demand.
 */
package com.bridetia.healthapp.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * The returned lambda reads the passed activity's default factory each time it runs, not the
 * receiver's.
 */
internal fun ComponentActivity.getActivityState(activity: ComponentActivity): () -> ViewModelProvider.Factory {
    return { activity.defaultViewModelProviderFactory }
}
