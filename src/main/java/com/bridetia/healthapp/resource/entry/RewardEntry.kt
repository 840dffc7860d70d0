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

    val outMinNum: Int get() = out_min_num
    val outMaxNum: Int get() = out_max_num
    val goalCreateNum: Int get() = goal_create_num
    val goalReflectNum: Int get() = goal_reflect_num
}
