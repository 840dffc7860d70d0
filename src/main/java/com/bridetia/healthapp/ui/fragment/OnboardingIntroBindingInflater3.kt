/*
 * Lambda that inflates the onboarding intro binding, passing the parent and the boolean flag
 * straight through to the generated inflate method.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentOnboardingIntroBinding

internal val onboardingIntroBindingInflater3 = { inflater: LayoutInflater, parent: ViewGroup?, container: Boolean ->
        FragmentOnboardingIntroBinding.inflate(
            inflater,
            parent,
            container
        )
    }
