package com.bridetia.healthapp.realm.dao

import app.data.RealmConfigs
import binding.ViewBindings
import com.bridetia.healthapp.realm.entity.Furniture
import com.bridetia.healthapp.resource.entry.FurnitureEntry
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import resourcedb.ResourceRealm

/** The furniture pieces the user owns (Furniture in the user realm). */
object FurnitureDao {
    val companion: FurnitureDao get() = this

    fun getFurnitureDao(): FurnitureDao = this

    /** Stores piece [furnitureId] of the resource data as owned (once). */
    fun addFurniture(furnitureId: Int) {
        val realm = RealmConfigs.getRealm()
        if (realm.query<Furniture>("furniture_id == $0", furnitureId).first().find() != null) return
        val entry = ResourceRealm.realm().query<FurnitureEntry>("furniture_id == $0", furnitureId).first().find() ?: return
        realm.writeBlocking { copyToRealm(ViewBindings.toFurniture(entry), UpdatePolicy.ALL) }
    }
}
