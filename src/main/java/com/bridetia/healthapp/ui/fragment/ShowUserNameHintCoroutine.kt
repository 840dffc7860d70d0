/*
 * After a 200 ms pause in the lifecycle scope, starts the name hint on the note view with an
 * OnboardingUserNameCallback built from this fragment and 1, then restarts it at once.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.FragmentOnboardingUserNameBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun OnboardingUserNameFragment.showUserNameHintCoroutine() {
    lifecycleScope.launch { delay(200L)
        (binding as FragmentOnboardingUserNameBinding).roleTextNote.start(getString(StringIds.translation_a_16), OnboardingUserNameCallback(this@showUserNameHintCoroutine, 1))

        (binding as FragmentOnboardingUserNameBinding).roleTextNote.restart() }
}
