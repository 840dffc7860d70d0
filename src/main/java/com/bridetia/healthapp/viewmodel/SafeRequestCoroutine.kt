package com.bridetia.healthapp.viewmodel

import com.bridetia.healthapp.StringIds
import exception.ApiException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

suspend fun BaseViewModel.safeRequest(
    responseFunction: suspend () -> Any?,
    rejectFunc: ((String?) -> Unit)? = null
) {
    try {
        responseFunction()
    } catch (e: Exception) {
        var accessFunMsg: String? = e.message
        e.printStackTrace()
        when (e) {
            is HttpException, is ConnectException, is UnknownHostException -> {
                accessFunMsg = context.getString(StringIds.translation_a_292)
            }
            is TimeoutException -> {
                accessFunMsg = context.getString(StringIds.translation_a_292)
            }
            is IOException -> {

            }
            is ApiException -> {
                accessFunMsg = e.message
            }
            is com.google.gson.y_2 -> {

            }
        }
        rejectFunc?.invoke(accessFunMsg) ?: requestHelper.showError(accessFunMsg)
    }
}
