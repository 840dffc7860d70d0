/*
 * Sends an email-binding request from a parameter map when invoked, then posts the outcome to the
 * view model's loginEvents: the given email on success, null otherwise.
 */
package com.bridetia.healthapp.viewmodel

import network.ApiClient
import toast.ToastUtil

internal class BindEmailBlock(
    private val viewModel: AccountViewModel,
    private val map: Map<String, Any>,
    private val email: String
) : suspend () -> Unit {
    constructor(viewModel: AccountViewModel, map: Map<String, Any>, email: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, map, email)

    override suspend fun invoke() {
        val result = ApiClient.instance.service.bindEmail(BaseViewModel.copyToLinkedHashMap(map))
        if (result.success()) {
            viewModel.loginEvents.value = email
        } else {
            // Null tells observers the bind failed; the server message, if any, is then toasted.
            viewModel.loginEvents.value = null
            result.msg?.let { ToastUtil.showToast(it) }
        }
    }
}
