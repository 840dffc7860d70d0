/*
 * Wraps a goal task or reflection as a list row, with optional title, count and create flag;
 * itemType returns the mutable adapterType.
 */
package com.bridetia.healthapp.entity

import com.bridetia.healthapp.realm.entity.GoalTask
import com.bridetia.healthapp.realm.entity.Reflection
import com.chad.library.adapter.base.entity.MultiItemEntity

data class HistoryEntity(
    var adapterType: Int,
    val goalTask: GoalTask?,
    val reflection: Reflection?,
    val title: String = "",
    val count: Int = 0,
    val showCreate: Boolean = true
):MultiItemEntity{
    override val itemType: Int
        get() = adapterType
}
