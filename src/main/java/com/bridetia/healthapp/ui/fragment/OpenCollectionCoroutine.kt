/*
 * When the fragment has an activity, packs the user's scene id and the collection's id, name and
 * description into a Bundle. It then hands the Bundle to the CloudManager instance's
 * showRewardsResult.
 */
package com.bridetia.healthapp.ui.fragment

import android.os.Bundle
import com.bridetia.healthapp.realm.entity.User
import com.bridetia.healthapp.views.cloud.CloudManager

internal fun HomeFragment.openCollectionCoroutine(realmItem : User, collection: Int, collectionName :String, collectionDesc : String) {
    val homeFragment: HomeFragment = this@openCollectionCoroutine
    val activity = homeFragment.getActivity()
    // A fragment without an activity shows nothing and returns silently.
    if (activity == null) {
        return
    }
    val args = Bundle()
    args.putInt("key_scene_id", realmItem.sceneId)
    args.putInt("key_collection_id", collection)
    args.putString("key_collection_name", collectionName)
    args.putString("key_collection_DESC", collectionDesc)
    CloudManager.getInstance().showRewardsResult(activity, args)
}
