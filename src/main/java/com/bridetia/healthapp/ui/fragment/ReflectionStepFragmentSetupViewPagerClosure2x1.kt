/*
 * Serves the pages in ReflectionStepFragment.fragments to a ViewPager, reading that list on every
 * call.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager 适配器，页面取自 ReflectionStepFragment.fragments。
 * 必须使用 childFragmentManager 以获得 getParentFragment() 引用。
 */
class ReflectionStepFragmentSetupViewPagerClosure2x1(
    private val fragment: ReflectionStepFragment,
    fm: FragmentManager,
) : FragmentPagerAdapter(fm) {

    /**
     * A position outside 0 until the list size throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment = fragment.fragments[position]

    /**
     * An empty list gives zero pages.
     */
    override fun getCount(): Int = fragment.fragments.size
}
