/*
 * Fills the outfit shop detail screen. Each entry's owned flag is set from stored OutfitsShop
 * records, and the preview shows the dress-up's outfits. The first entry, if any, is selected and
 * previewed before the adapter receives the list.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.databinding.ActivityDressUpShopDetailBinding
import com.bridetia.healthapp.realm.entity.DressUp
import com.bridetia.healthapp.resource.entry.OutfitsEntry
import checks.ContextChecks
import app.data.RealmConfigs
import com.bridetia.healthapp.realm.entity.OutfitsShop
import io.realm.kotlin.ext.query
import app.features.OutfitManager

internal fun showOutfits(activity: ShopOutfitDetailActivity, dressUp: DressUp?, result: List<OutfitsEntry>) {
    // A null dressUp previews an empty outfit list.
    val data = dressUp?.list ?: ArrayList()
    // owned is true only when an OutfitsShop with the entry's shop id exists and its outfitsIds
    // contain the entry's outfitsId; a missing shop gives false.
    result.forEach { it.owned = RealmConfigs.getRealm().query<OutfitsShop>("outfits_shop_id == $0", it.outfitsShopId).first().find()?.outfitsIds?.contains(it.outfitsId) == true }
    val lav = (activity.binding as ActivityDressUpShopDetailBinding).lav
    lav.sceneState = 0
    lav.playState = 0
    lav.updateOutfits(data)
    if (!result.isEmpty()) {
        val item = result.get(0)
        item.isDirty = true
        activity.selected = item
        val view = (activity.binding as ActivityDressUpShopDetailBinding).lav
        val categoryId = item.categoryId
        val outfits = ContextChecks.toOutfits(item)
        OutfitManager.singletons.getOutfitManager()
        view.updateOutfits(OutfitManager.filterOutfits(categoryId, outfits, view.saveOutfits) as List<com.bridetia.healthapp.realm.entity.Outfits>)
        activity.changeGoal(item)
    }
    activity.adapter.setList(result)
}
