/*
 * Reads every FurnitureCategoryEntry from Realm and hands a mutable copy of the result to a
 * RoomEditCategoryCoroutine launched in the caller's scope, with no continuation attached.
 */
package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.CoroutineUtils
import com.bridetia.healthapp.resource.entry.FurnitureCategoryEntry
import kotlinx.coroutines.CoroutineScope
import sb.Realmer as RealmManager

/**
 * 读取 Realm 中全部 FurnitureCategoryEntry，
 * 并启动 RoomEditCategoryCoroutine 处理该列表。
 */
internal class FurnitureLoadContinuation(
    private val activity: RoomEditActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // TRUEPREDICATE matches every object, so no category is filtered out, and an empty table
        // gives an empty list.
        val list = RealmManager.getRealm()
            .query(FurnitureCategoryEntry::class, "TRUEPREDICATE", *arrayOf())
            .find()
        // The ArrayList copy gives the coroutine its own mutable list, separate from the query
        // result.
        val asMutable = ArrayList(list)
        CoroutineUtils.launch(
            scope,
            RoomEditCategoryCoroutine(
                activity = activity,
                categories = asMutable,
                continuation = null
            )
        )
    }
}
