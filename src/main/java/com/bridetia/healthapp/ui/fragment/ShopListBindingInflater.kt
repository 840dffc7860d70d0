/*
 * Stateless function object that inflates FragmentShopListBinding wherever a (LayoutInflater,
 * ViewGroup?, Boolean) binding factory is expected, passing all three arguments to the generated
 * inflate method.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentShopListBinding

object ShopListBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentShopListBinding {
    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentShopListBinding {
        return FragmentShopListBinding.inflate(inflater, parent, attachToParent)
    }
}
