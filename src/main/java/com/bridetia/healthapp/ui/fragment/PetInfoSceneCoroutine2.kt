/*
 * Runs fragment.showScenes(list) inside a block handed to d_2.E with the given scope.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.resource.entry.SceneEntry
import kotlinx.coroutines.CoroutineScope

fun petInfoSceneCoroutine2(
    fragment: PetInfoFragment,
    list: List<SceneEntry>,
    scope: CoroutineScope
) {
    com.bumptech.glide.d_2.E(scope) { fragment.showScenes(list) }
}
