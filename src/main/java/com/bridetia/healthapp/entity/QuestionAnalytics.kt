package com.bridetia.healthapp.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @param id 问题id
 * @param title 问题标题
 * @param answer_id 问题答案id
 * @param answer_title 问题答案
 * @describe 问卷分析实体类
 */
@Parcelize
data class QuestionAnalytics(
    var id: Int,
    var title: String,
    var answer_id: Int,
    var answer_title: String
) : Parcelable
