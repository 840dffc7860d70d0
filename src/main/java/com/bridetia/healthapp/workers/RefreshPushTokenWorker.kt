package com.bridetia.healthapp.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import network.ApiClient
import token.TokenManager

/** Sends a new Firebase push token ("key_push_token") to the backend; retried while the request fails. */
class RefreshPushTokenWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val token = inputData.getString("key_push_token") ?: return Result.failure()
        return try {
            val response = ApiClient.instance.service.updatePushToken(TokenManager.signParams(mutableMapOf("pusher_id" to token)))
            if (response.success()) Result.success() else Result.retry()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
