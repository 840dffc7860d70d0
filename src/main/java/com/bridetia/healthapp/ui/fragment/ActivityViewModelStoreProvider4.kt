/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it are shared with
 * the activity.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider4(private val fragment: Fragment) : Function0<ViewModelStore> {
    /**
     * Throws IllegalStateException if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelStore {
        // 先获取宿主Activity
        val hostActivity = fragment.requireActivity()
        // 返回宿主Activity的ViewModelStore
        return hostActivity.viewModelStore
    }
}
