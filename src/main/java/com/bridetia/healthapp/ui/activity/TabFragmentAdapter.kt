/*
 * Supplies pager pages in two modes chosen by constructor: a list of goal or journey tabs for an
 * activity, or an icon dialog whose categories become tabs. tabType picks the branch in both
 * getCount and createFragment. source holds either the list or the dialog and is cast back on each
 * use.
 */
package com.bridetia.healthapp.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.dialog.IconSelectAction
import com.bridetia.healthapp.dialog.IconSelectDialog
import com.bridetia.healthapp.entity.ShowTextEntity
import com.bridetia.healthapp.resource.entry.IconCategoryEntry
import com.bridetia.healthapp.ui.fragment.IconFragment
import com.bridetia.healthapp.ui.fragment.MyGoalsFragment
import com.bridetia.healthapp.ui.fragment.MyJourneysFragment
import adapter.FragmentAdapterBase

class TabFragmentAdapter : FragmentAdapterBase {
    /**
     * 0 builds goal pages, 1 builds journey pages, and any other value builds icon category pages;
     * the dialog constructor always sets 2.
     */
    val tabType : Int
    val source: Any

    /**
     * tabType should be 0 or 1 here, because any other value makes getCount and createFragment
     * cast the list to IconSelectDialog.
     */
    constructor(activity: BaseBindingActivity<*>, list: ArrayList<*>, tabType : Int) : super(activity) {
        this.tabType = tabType
        source = list
    }

    constructor(fragment: IconSelectDialog, fm: androidx.fragment.app.FragmentManager) : super(fm) {
        tabType = 2
        source = fragment
    }

    override fun getCount(): Int {
        return when (tabType) {
            // Goal and journey modes use the list only for its size; each page gets just its
            // index.
            0 -> (source as List<*>).size
            1 -> (source as List<*>).size
            else -> {
                var selectDialog = source as IconSelectDialog
                selectDialog.categories.size
            }
        }
    }

    override fun createFragment(index: Int): Fragment {
        return when (tabType) {
            // Goal and journey pages both receive the tab index under key_my_goal_type, e.g. the
            // third tab gets 2.
            0 -> MyGoalsFragment().apply {
                arguments = Bundle().apply {
                    putInt("key_my_goal_type", index)
                }
            }
            1 -> MyJourneysFragment().apply {
                arguments = Bundle().apply {
                    putInt("key_my_goal_type", index)
                }
            }
            else -> {
                val fragment = source as IconSelectDialog
                // Each category must be an IconCategoryEntry; its id and the label chosen by
                // getShowText from nameEn and nameZh go into the page arguments.
                val category = fragment.categories[index] as IconCategoryEntry
                val categoryId = category.id
                val lable = app.features.getShowText(
                    fragment.requireContext(),
                    ShowTextEntity(category.nameEn, category.nameZh)
                )
                // The icon page's selection is sent back to the owning dialog through
                // IconSelectAction.
                val selectAction = IconSelectAction(fragment, 1)
                IconFragment().apply {
                    arguments = Bundle().apply {
                        putInt("key_category_id", categoryId)
                        putString("key_text", lable)
                    }
                    onSelected = selectAction
                }
            }
        }
    }

}
