package com.valmevik.ntanalyticscore.helper

import android.content.Context

/**
 * 转化 clickId 获取接口
 */
interface IBDConvertHelper {

    /**
     * 获取 clickID
     */
    fun clickId(context: Context): String?
}
