/*
 * Hands a fragment its host activity's default ViewModel factory; throws when not attached.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// 添加默认的factory提供器
fun Fragment.defaultViewModelProviderFactory(): ViewModelProvider.Factory {
    return requireActivity().defaultViewModelProviderFactory
}
