// Stand-in for Google Play services availability (com.google.android.gms.common): the Play services
// the app uses stand in here (billing, sign-in), so the answer is SUCCESS; nothing can be installed.
package com.google.android.gms.common

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task

object ConnectionResult {
    const val SUCCESS = 0
    const val SERVICE_MISSING = 1
}

class GoogleApiAvailability private constructor() {
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS

    fun makeGooglePlayServicesAvailable(activity: Activity): Task<Void?> =
        Task(null, IllegalStateException("Google Play services are not available"))

    companion object {
        private val instance = GoogleApiAvailability()
        @JvmStatic fun getInstance() = instance
    }
}
