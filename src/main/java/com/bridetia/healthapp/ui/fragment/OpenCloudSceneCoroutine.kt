/*
 * Shows the rewards result for the user's scene through CloudManager, passing sceneId under
 * key_scene_id.
 */
package com.bridetia.healthapp.ui.fragment

import android.os.Bundle
import com.bridetia.healthapp.realm.entity.User
import com.bridetia.healthapp.views.cloud.CloudManager

fun openCloudScene(fragment: HomeFragment, user: User) {
    // Does nothing when the fragment has no activity.
    fragment.activity?.let {
        CloudManager.getInstance().showRewardsResult(it, Bundle().apply {
            putInt("key_scene_id", user.sceneId)
        })
    }
}
