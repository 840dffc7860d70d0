package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.databinding.ActivityDressUpShopDetailBinding
import com.bridetia.healthapp.realm.entity.DressUp
import com.bridetia.healthapp.resource.entry.OutfitsEntry
import checks.ContextChecks
import app.features.OutfitManager

internal fun showOutfits(activity: ShopOutfitDetailActivity, dressUp: DressUp?, result: List<OutfitsEntry>) {
    val data = dressUp?.getList() ?: ArrayList()
    val lav = (activity.binding as ActivityDressUpShopDetailBinding).lav
    lav.setSceneState(0)
    lav.setPlayState(0)
    lav.updateOutfits(data)
    if (!result.isEmpty()) {
        val item = result.get(0)
        item.isDirty = true
        activity.selected = item
        val view = (activity.binding as ActivityDressUpShopDetailBinding).lav
        val categoryId = item.getCategoryId()
        val outfits = ContextChecks.toOutfits(item)
        OutfitManager.singletons.getOutfitManager()
        view.updateOutfits(OutfitManager.filterOutfits(categoryId, outfits, view.currentOutfits))
        activity.changeGoal(item)
    }
    activity.adapter.setList(result)
}
