/*
 * Custom behaviors; toString yields each constant's lowercase name, such as "open" for OPEN.
 */
package com.valmevik.ntanalyticscore.data

/**
 * @Description: 自定义上报行为：暂只支持打开应用、应用回退和闪退数据上报
 */
enum class ReportBehavior(private val behaviorName: String) {

    //打开应用
    OPEN("open"),

    //应用回退
    BACK("back"),

    //闪退
    CRASH("crash");

    override fun toString(): String {
        return this.behaviorName
    }

}
