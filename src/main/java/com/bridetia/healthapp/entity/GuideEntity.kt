package com.bridetia.healthapp.entity

import android.os.Parcelable
import com.bridetia.healthapp.resource.entry.GoalEntry
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * 引导（onboarding）中填写的内容：主人性别与昵称、小猫、小猫的名字与性别，完成时间（秒）。
 */
@Parcelize
data class GuideEntity(
    val gender: Int,
    val name: String,
    val petId: Int,
    val petName: String,
    val petSex: Int,
    val createAt: Long,
) : Parcelable {
    val userName: String get() = name
    val userGender: Int get() = gender
    val petGender: Int get() = petSex

    /** 为用户推荐的目标 */
    @IgnoredOnParcel
    val suggestionGoals: ArrayList<GoalEntry> = arrayListOf()
}
