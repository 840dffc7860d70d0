/*
 * Fetches the default dress-up from DressUpDao and passes a lambda that updates the station
 * fragment's view with it, plus the scope, to E.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.dao.DressUpDao
import kotlinx.coroutines.CoroutineScope

internal class StationDressUpCoroutine(
    private val fragment: StationFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val dressUp = DressUpDao.getDefaultDressUp()
        com.bumptech.glide.d_2.E(scope) { fragment.dressUpViewUpdater(dressUp) }
    }
}
