package com.belberen.billing.repository

import com.chad.library.adapter.base.BaseQuickAdapter

// The shrunk names the listeners call on BRVAH adapters, on the library's members.
val <T> BaseQuickAdapter<T, *>.e: MutableList<T> get() = data
fun BaseQuickAdapter<*, *>.e(position: Int) = notifyItemChanged(position)
fun BaseQuickAdapter<*, *>.f(position: Int, payload: Any?) = notifyItemChanged(position, payload)
fun BaseQuickAdapter<*, *>.E() = hasHeaderLayout()
fun BaseQuickAdapter<*, *>.g(position: Int) = notifyItemRemoved(position)
fun BaseQuickAdapter<*, *>.d() = notifyDataSetChanged()
