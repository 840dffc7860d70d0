package com.valmevik.ntanalyticscore.helper

/**
 * 数据存储
 */
interface IDataSaveHelper {

    /**
     * 缓存数据
     */
    fun saveValue(key: String, value: Any?)

    /**
     * 获取数据
     */
    fun getValue(key: String, defaultValue: Any?): Any?

    /**
     * 删除数据
     */
    fun remove(key: String)

    /**
     * 销毁全部数据
     */
    fun clearAll()
}
