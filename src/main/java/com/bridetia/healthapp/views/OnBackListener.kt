package com.bridetia.healthapp.views

/** [BackLayout] 可见时的返回键监听 */
fun interface OnBackListener {
    fun onBack()
}
