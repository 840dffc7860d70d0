package com.bridetia.healthapp.dialog

import com.chad.library.adapter.base.BaseQuickAdapter

// The shrunk names the dialogs' listeners call on BRVAH adapters, on the library's members.
val <T> BaseQuickAdapter<T, *>.e: MutableList<T> get() = data
fun BaseQuickAdapter<*, *>.f(position: Int, payload: Any?) = notifyItemChanged(position, payload)
fun BaseQuickAdapter<*, *>.E() = hasHeaderLayout()
fun BaseQuickAdapter<*, *>.C(position: Int, viewId: Int) = getViewByPosition(position, viewId)
