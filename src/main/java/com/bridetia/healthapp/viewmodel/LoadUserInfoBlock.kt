/*
 * Fetches the user profile with the caller's parameters and publishes it as registerResult, then
 * schedules the view model's database upload only when data comes back.
 */
package com.bridetia.healthapp.viewmodel

import network.ApiClient
import toast.ToastUtil

internal class LoadUserInfoBlock(
    private val viewModel: AccountViewModel,
    private val map: MutableMap<String, Any>
) {
    suspend operator fun invoke() {
        // Writes pusher_id into the caller's own map, not a copy, and only for a non-empty token.
        viewModel.firebaseToken?.takeIf { it.isNotEmpty() }?.let { map["pusher_id"] = it }
        val result = ApiClient.instance.service.getUserInfo(BaseViewModel.copyToLinkedHashMap(map))
        if (result.success()) {
            viewModel.registerResult.value = result.data
            result.data?.let {
                viewModel.scheduleDatabaseUpload()
            }
        } else {
            result.msg?.let { ToastUtil.showMessage(it) }
        }
    }
}
