/*
 * Reads and writes DressUp records on the shared realm, where the record with type 0 serves as the
 * default and is created on demand. Every edit runs through writeBlocking, using DressUpUpdate or
 * DressUpListUpdate with a case number.
 */
package com.bridetia.healthapp.realm.dao

import app.data.RealmConfigs
import checks.ContextChecks
import com.bridetia.core.common.oss.OssStorage
import com.bridetia.healthapp.realm.entity.DressUp
import com.bridetia.healthapp.realm.dao.DressUpRemover as DressUpUpdate
import com.bridetia.healthapp.realm.dao.DressUpUpdater as DressUpListUpdate
import io.realm.kotlin.ext.query
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow

object DressUpDao {
    val lock = DaoProvider()

    @Volatile
    @JvmField var instance: DressUpDao? = null

    fun getInstance(): DressUpDao = this

    fun toggleDressUp(dressUp: DressUp) {
        // A managed object is written directly with case 0. An unmanaged copy is first resolved by
        // primary key and written with case 1, and nothing happens if no stored row matches.
        if (ContextChecks.isManaged(dressUp)) {
            RealmConfigs.getRealm().writeBlocking(DressUpUpdate(dressUp, 0))
        } else {
            val item = RealmConfigs.getRealm().query<DressUp>(
                "primary_key == $0",
                dressUp.primaryKey
            ).first().find()
            item?.run {
                RealmConfigs.getRealm().writeBlocking(DressUpUpdate(item, 1))
            }
        }

    }

    /**
     * Each read reruns getDefaultDressUp, so reading this property may trigger a write.
     */
    val defaultDressUp: DressUp? @JvmName("defaultDressUp") get() = getDefaultDressUp()

    fun getDefaultDressUp(): DressUp? {
        // If no type 0 row exists, MultiCaseFunction(3) runs and the query repeats; the result is
        // still null if that write made no row.
        return RealmConfigs.getRealm().query<DressUp>("type == 0").first().find() ?: run {
            RealmConfigs.getRealm().writeBlocking(com.bridetia.core.component.dialog.MultiCaseFunction(3))
            RealmConfigs.getRealm().query<DressUp>("type == 0").first().find()
        }
    }

    fun resetDressUp() {
        RealmConfigs.getRealm().query<DressUp>("type == 0").first().find()?.run {
            RealmConfigs.getRealm().writeBlocking(DressUpUpdate(this, 2))
        }
    }

    fun observeDressUps(): Flow<ResultsChange<DressUp>> {
        // The key path limits emissions to changes in the list field of type 0 records.
        return RealmConfigs.getRealm().query<DressUp>("type == 0").asFlow(listOf("list"))
    }

    fun updateDressUpList(dressUpList: List<com.bridetia.healthapp.realm.entity.Outfits>, col: Long){
        RealmConfigs.getRealm().query<DressUp>("type == 0").first().find()?.run {
            RealmConfigs.getRealm().writeBlocking(DressUpListUpdate(this, col, dressUpList, 0))
        }
    }

    suspend fun deleteOssFile(url: String){
        try {
            val manager = OssStorage.getOssManager()
            // The object path is the URL with every occurrence of the endpoint URL removed. The
            // bucket name is fixed, and any thrown error, including one from the manager lookup,
            // is dropped.
            val path = url.replace(OssStorage.getOssManager().getEndpointUrl(), "")
            manager.deleteObject("bridetia-internal", path)
        }catch (e: Throwable){
            // 删除失败时忽略
        }
    }
}
