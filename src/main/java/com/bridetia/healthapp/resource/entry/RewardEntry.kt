/*
 * Holds reward counts and an out range (20 to 30 by default) in one Realm object; the camelCase
 * properties have no backing fields and only forward to the snake_case fields.
 */
package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.types.RealmObject

// Reward counters and limits persisted in Realm; Realm generates the accessors and schema
open class RewardEntry : RealmObject {
    var goal_create_num: Int = 3

    var goal_complate_num: Int = 5

    var depth_reflect_num: Int = 10

    var simple_reflect_num: Int = 5

    var self_reflect_num: Int = 3

    var goal_reflect_num: Int = 3

    var out_min_num: Int = 20

    var out_max_num: Int = 30

    var task_nums: String = ""

    /**
     * Setting outMinNum to 25 stores 25 in out_min_num.
     */
    var outMinNum: Int get() = out_min_num; set(value) { out_min_num = value }
    var outMaxNum: Int get() = out_max_num; set(value) { out_max_num = value }
    var goalCreateNum: Int get() = goal_create_num; set(value) { goal_create_num = value }
    var goalReflectNum: Int get() = goal_reflect_num; set(value) { goal_reflect_num = value }
    /**
     * Read-only: createCoins returns goal_create_num (3 by default), firstCompletionCoins returns
     * goal_complate_num (5).
     */
    val createCoins: Int get() = goal_create_num
    val firstCompletionCoins: Int get() = goal_complate_num
}
