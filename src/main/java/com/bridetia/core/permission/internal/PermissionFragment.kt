/*
 * Lets callers request several runtime permissions at once from a fragment and receive the answers
 * through a callback. The launcher exists only between onCreate and onDetach, so the fragment must
 * be created before launchPermissionRequest is called; set onResult before launching.
 */
package com.bridetia.core.permission.internal

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import request.PermissionRequest

class PermissionFragment : Fragment() {

    /**
     * Null before onCreate and again after onDetach; launchPermissionRequest throws while it is
     * null.
     */
    var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /** Gets the answers (permission name -> granted) of the request launched last. */
    var onResult: ((Map<String, Boolean>) -> Unit)? = null

    fun launchPermissionRequest(request: PermissionRequest) {
        val launcher = permissionLauncher
            ?: throw IllegalStateException(
                "PermissionFragment attempted request before lifecycle creation.",
            )

        launcher.launch(
            request.permissions.map { it.value }.toTypedArray(),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered in onCreate, before the fragment starts, which the activity result API
        // requires.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            { onResult?.invoke(it) },
        )
        super.onCreate(savedInstanceState)
    }

    override fun onDetach() {
        permissionLauncher?.unregister()
        permissionLauncher = null
        super.onDetach()
    }

}
