/*
 * Generic result callback: success takes an optional value; fail takes a code and a message.
 */
package com.valmevik.ntanalyticscore.data

/**
 * @Description: 通用回调接口
 */
interface CommonCallback<T> {

    fun success(t: T? = null)

    fun fail(code: Int, msg: String?)

}
