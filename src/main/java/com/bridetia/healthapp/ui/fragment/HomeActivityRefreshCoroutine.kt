/*
 * Refreshes pet state on the host HomeActivity and does nothing under any other or missing host.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.ui.activity.HomeActivity

suspend fun TaskFragment.refreshHomeActivityPet() {
    (activity as? HomeActivity)?.refreshPetState()
}
