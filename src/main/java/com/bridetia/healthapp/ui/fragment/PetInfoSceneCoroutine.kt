/*
 * Fills the fragment's adapter with the given scenes, then posts a runnable to the recycler view
 * so it runs after that update.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.databinding.FragmentPetInfoBinding
import com.bridetia.healthapp.resource.entry.SceneEntry

private suspend fun PetInfoFragment.loadPetInfoScene(scenes: List<SceneEntry>) {
    adapter.setList(scenes)
    (binding as FragmentPetInfoBinding).recyclerView.apply {
        post(androidx.activity.o_2(this@loadPetInfoScene, 26))
    }
}
