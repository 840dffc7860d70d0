/*
 * Reads the default dress-up from DressUpDao, then passes it to the fragment's applyDressUp
 * through a call on the given scope.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.dao.DressUpDao
import kotlinx.coroutines.CoroutineScope

class PetDressUpLoader(private val fragment: PetInfoFragment) {
    suspend fun load(scope: CoroutineScope) {
        val dressUp = DressUpDao.getDefaultDressUp()
        com.bumptech.glide.d_2.E(scope) { fragment.applyDressUp(dressUp) }
    }
}
