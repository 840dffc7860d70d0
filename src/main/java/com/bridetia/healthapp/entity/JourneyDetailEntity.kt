/*
 * Pairs an optional goal or goal task with a row type, which itemType returns so a multi-type
 * adapter can pick the layout.
 */
package com.bridetia.healthapp.entity

import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask
import com.chad.library.adapter.base.entity.MultiItemEntity

data class JourneyDetailEntity(val adapterType: Int, var goal: Goal? = null, var goalTask: GoalTask? = null):MultiItemEntity{
    override val itemType: Int
        get() = adapterType
}
