package com.bridetia.healthapp.realm.dao

import app.data.RealmConfigs
import com.bridetia.healthapp.realm.entity.Goal

/** Whether the user realm holds this goal. */
val Goal.isSaved: Boolean get() = RealmConfigs.getRealm().query(Goal::class, "primary_key == $0", primaryKey).first().find() != null

/** Whether the goal lists (My goals) show it: it is stored in the user realm (an extension here: Goal.kt compiles without RealmConfigs). */
val Goal.showInMine: Boolean get() = isSaved

/** A goal no longer in the user realm. */
val Goal.isDeleted: Boolean get() = !isSaved
