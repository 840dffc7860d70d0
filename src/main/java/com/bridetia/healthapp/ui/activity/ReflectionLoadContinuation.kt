/*
 * Loads reflection categories from the repository with arguments 2 and true, then passes the list
 * to ReflectionLoadCoroutine, which is run through d_2.E on the caller's scope.
 */
package com.bridetia.healthapp.ui.activity

import kotlinx.coroutines.CoroutineScope
import app.repository.ReflectionRepository

/**
 * 读取反思列表数据，并启动 ReflectionLoadCoroutine 处理结果。
 */
internal class ReflectionLoadContinuation(
    private val activity: ReflectionActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // instance must be set before this runs, because a null instance throws here.
        val list = ReflectionRepository.instance!!.loadReflectionCategories(2, true)
        com.bumptech.glide.d_2.E(scope) {
            ReflectionLoadCoroutine(activity, list).invoke()
        }
    }
}
