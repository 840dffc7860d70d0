/*
 * Sends an email-unbinding request from a parameter map when invoked and posts the outcome to the
 * view model's messageEvents: the given email on success, null on failure.
 */
package com.bridetia.healthapp.viewmodel

import network.ApiClient
import toast.ToastUtil

internal class UnbindEmailBlock(
    private val viewModel: AccountViewModel,
    private val map: Map<String, Any>,
    private val email: String
) : suspend () -> Unit {
    /**
     * Accepts a continuation besides the three values and forwards only those three, so either
     * constructor builds the same block.
     */
    constructor(viewModel: AccountViewModel, map: Map<String, Any>, email: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, map, email)

    override suspend fun invoke() {
        val result = ApiClient.instance.service.unbindEmail(BaseViewModel.copyToLinkedHashMap(map))
        if (result.success()) {
            viewModel.messageEvents.value = email
        } else {
            viewModel.messageEvents.value = null
            result.msg?.let { ToastUtil.showToast(it) }
        }
    }
}
