package com.bridetia.healthapp.ui.fragment

import com.bumptech.glide.CoroutineUtils
import com.bridetia.healthapp.realm.dao.DressUpDao
import kotlinx.coroutines.CoroutineScope

internal class StationDressUpCoroutine(
    private val fragment: StationFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val dressUp = DressUpDao.fetchDefaultDressUp()
        CoroutineUtils.launchBlock(scope, DressUpViewUpdater(fragment, dressUp))
    }
}
