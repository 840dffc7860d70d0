/*
 * A function-typed object whose invoke forwards the inflater, optional parent and attach flag to
 * FragmentShopBinding.inflate.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentShopBinding

object ShopBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentShopBinding {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, hasParent: Boolean): FragmentShopBinding =
        FragmentShopBinding.inflate(inflater, viewGroup, hasParent)
}
