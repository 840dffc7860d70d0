package com.bridetia.healthapp.ui.activity

import app.features.OutfitManager
import com.bridetia.core.component.dialog.ActionDispatchFunction
import com.bridetia.healthapp.entity.LatestMaterialEntity
import com.bridetia.healthapp.resource.entry.ConfigEntry
import resourcedb.ResourceRealm

/** Home start: creates the default room and dress-up when the user has none yet. */
fun OutfitManager.loadFurnitureData() = FurnitureDataLoadCoroutine()

/** Stores the server's latest goals, reflections and journeys in the resource realm and records their timestamp. */
fun OutfitManager.updateMaterials(material: LatestMaterialEntity) {
    val realm = ResourceRealm.getRealm()
    val config = realm.query(ConfigEntry::class, "TRUEPREDICATE").first().find()
    config?.let { realm.writeBlocking(ActionDispatchFunction(material, 27, it)) }
}
