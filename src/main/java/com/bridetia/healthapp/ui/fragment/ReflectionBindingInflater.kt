/*
 * Inflates the reflection summary binding; as with any generated ViewBinding inflate, callers
 * choose whether the root joins container.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.ActivityReflectionSummarizeBinding

fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): ActivityReflectionSummarizeBinding {
        return ActivityReflectionSummarizeBinding.inflate(inflater, container, attachToRoot)
    }
