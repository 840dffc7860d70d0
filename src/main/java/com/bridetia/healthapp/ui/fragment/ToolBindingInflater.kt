/*
 * Wraps the generated tool binding's inflate method as a three-argument function. A fragment can
 * then take it as its binding factory.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentToolBinding

object ToolBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentToolBinding {
    /**
     * attach is passed through as given.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): FragmentToolBinding {
        return FragmentToolBinding.inflate(inflater, container, attach)
    }
}
