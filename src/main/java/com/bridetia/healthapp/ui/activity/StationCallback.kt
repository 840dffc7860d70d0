package com.bridetia.healthapp.ui.activity

import androidx.lifecycle.lifecycleScope
import com.bridetia.healthapp.realm.dao.RealmDao
import com.bridetia.healthapp.realm.entity.Food
import com.bridetia.healthapp.ui.fragment.StationFragment
import com.bridetia.healthapp.ui.fragment.stationPresetLoader

/** A food picked for a slot of the station's bag: the travel preset keeps it and the station shows it. */
class StationCallback(private val fragment: StationFragment, private val kind: Int) : (Int, Int, Food?) -> Any? {
    override fun invoke(oldRelatedId: Int, position: Int, food: Food?) {
        val preset = fragment.preset
        if (position !in preset.foods.indices) return
        preset.foods[position] = food?.relatedId ?: 0
        RealmDao.updateTravelPreset(preset)
        com.bumptech.glide.d_2.D(fragment.lifecycleScope) { stationPresetLoader(fragment) }
    }
}
