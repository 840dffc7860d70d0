/*
 * Turns exceptions from network calls into a user-facing message instead of letting them
 * propagate. Connection and timeout failures map to one localized string. Other failures keep the
 * exception message, which goes to rejectFunc or else to requestHelper.showError.
 */
package com.bridetia.healthapp.viewmodel

import androidx.lifecycle.viewModelScope
import com.bridetia.healthapp.StringIds
import exception.ApiException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch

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
                accessFunMsg = getApplication<android.app.Application>().getString(StringIds.translation_a_292)
            }
            is TimeoutException -> {
                accessFunMsg = getApplication<android.app.Application>().getString(StringIds.translation_a_292)
            }
            is IOException -> {

            }
            is ApiException -> {
                accessFunMsg = e.message
            }
            is com.google.gson.JsonParseException -> {

            }
        }
        // invoke returns a non-null Unit, so showError runs only when no rejectFunc is given.
        rejectFunc?.invoke(accessFunMsg) ?: requestHelper.showError(accessFunMsg)
    }
}

/**
 * Runs [request] on the view model's scope through [safeRequest]: a successful result hands its
 * data to [onSuccess], a failed one shows its message and runs [onFailure].
 */
fun <T> BaseViewModel.launchRequest(request: suspend () -> HttpResult<T>, onSuccess: ((T) -> Unit)?, onFailure: (() -> Unit)? = null) {
    viewModelScope.launch {
        safeRequest({
            val result = request()
            // Success with null data calls neither callback. An exception thrown by onSuccess
            // lands in the failure lambda below.
            if (result.success()) result.data?.let { onSuccess?.invoke(it) } else { requestHelper.showError(result.msg); onFailure?.invoke() }
        }) { message -> requestHelper.showError(message); onFailure?.invoke() }
    }
}
