// Stand-in for Google Play services availability (com.google.android.gms.common): there are
// no Play services here, so the answer is SERVICE_MISSING and nothing can be installed.
package com.google.android.gms.common

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task

object ConnectionResult {
    const val SUCCESS = 0
    const val SERVICE_MISSING = 1
}

class GoogleApiAvailability private constructor() {
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SERVICE_MISSING

    fun makeGooglePlayServicesAvailable(activity: Activity): Task<Void?> =
        Task(null, IllegalStateException("Google Play services are not available"))

    companion object {
        private val instance = GoogleApiAvailability()
        @JvmStatic fun getInstance() = instance
    }
}
