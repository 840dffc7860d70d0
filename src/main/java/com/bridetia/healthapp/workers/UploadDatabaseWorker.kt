package com.bridetia.healthapp.workers

import android.app.Application
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.bridetia.healthapp.viewmodel.AccountViewModel

/** Uploads a copy of the user realm and links it to the account; retried while the upload fails. */
class UploadDatabaseWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            if (AccountViewModel(applicationContext as Application).uploadDatabase()) Result.success() else Result.retry()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
