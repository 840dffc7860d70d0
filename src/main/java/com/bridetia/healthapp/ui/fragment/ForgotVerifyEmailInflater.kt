/*
 * Holds FragmentForgotVerifyEmailBinding::inflate as a function value taking an inflater, an
 * optional parent and an attach flag.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentForgotVerifyEmailBinding

 val inflate2: (LayoutInflater, ViewGroup?, Boolean) -> FragmentForgotVerifyEmailBinding =
     FragmentForgotVerifyEmailBinding::inflate
