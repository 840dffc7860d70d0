/*
 * Streams Realm furniture, sorted by dt descending, into the room list: all rows for type 131,
 * otherwise one category.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.dao.RoomRepository
import com.bridetia.healthapp.realm.entity.Furniture
import app.data.RealmConfigs
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.flow.collectLatest

/**
 * Never returns while the flow is live; collectLatest cancels a slow submit when newer results
 * arrive.
 */
suspend fun RoomFurnitureListFragment.loadQueryFurniture() {
        // 131 查询全部家具，其他按分类查询
        if (furnitureType == 131) {
            RealmConfigs.getRealm().query(Furniture::class, "TRUEPREDICATE")
                .sort("dt", Sort.DESCENDING)
                .asFlow(null)
                .collectLatest { change ->
                    submitFurnitureList(ArrayList(change.list))
                }
        } else {
            // furnitureType is bound as the \$0 argument, matching category_id.
            RealmConfigs.getRealm().query(Furniture::class, "category_id == \$0", furnitureType)
                .sort("dt", Sort.DESCENDING)
                .asFlow(null)
                .collectLatest { change -> submitFurnitureList(ArrayList(change.list)) }
        }
    }
