/*
 * Holds FragmentReflectionStepBinding::inflate as a function value taking an inflater, an optional
 * parent and an attach flag.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentReflectionStepBinding

 val inflate: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReflectionStepBinding =
     FragmentReflectionStepBinding::inflate
