package com.bridetia.healthapp.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @param enText 英文
 * @param zhText 中文
 * @describe 给items对象添加多语言
 */
@Parcelize
data class ShowTextEntity(
    val enText: String?,
    val zhText: String?
) : Parcelable
