/*
 * Configures each tab created by a TabLayoutMediator: the entry at the tab's position is cast to
 * an outfit or furniture category according to mode, a custom tab view showing that category's
 * asset icon is inflated, and the shared IntRef receives the position of one particular category
 * id so the caller can select that tab afterwards.
 */
package com.bridetia.healthapp.views

import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bridetia.healthapp.databinding.ItemRoomDecorationTabBinding
import com.bridetia.healthapp.resource.entry.FurnitureCategoryEntry
import com.bridetia.healthapp.resource.entry.OutfitsCategoryEntry
import kotlin.jvm.internal.Ref
import app.support.AppUtils2
import util.dpToPxInt

class RoomCategoryTabConfigurator(
    private val entries: List<Any>,
    private val owner: RoomEditBottomLayout,
    private val count: Int,
    private val selected: Ref.IntRef,
    private val mode: Int,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        // Any nonzero mode reads entries as outfit categories and zero reads them as furniture
        // categories; an entry of the other type makes the cast throw.
        if (mode != 0) (entries[position] as OutfitsCategoryEntry).let {
            val binding = ItemRoomDecorationTabBinding.inflate(LayoutInflater.from(owner.context))
            // Outer edges get 16dp and inner edges 6dp: with count 5, tab 0 gets 16 left and 6
            // right, tab 4 gets 6 left and 16 right, and with count 1 the single tab gets 16 on
            // both sides.
            tab.view.setPadding(
                if (position == 0) 16.dpToPxInt else 6.dpToPxInt,
                0,
                if (position == count - 1) 16.dpToPxInt else 6.dpToPxInt,
                0)
            AppUtils2.loadAssetImage(binding.ivIcon, it.iconName, "material/category", 0)
            tab.customView = binding.root
            if (it.id == 201) {
                selected.element = position
            }
        }
        else (entries[position] as FurnitureCategoryEntry).let {
            val binding = ItemRoomDecorationTabBinding.inflate(LayoutInflater.from(owner.context))
            tab.view.setPadding(
                if (position == 0) 16.dpToPxInt else 6.dpToPxInt,
                0,
                if (position == count - 1) 16.dpToPxInt else 6.dpToPxInt,
                0)
            AppUtils2.loadAssetImage(binding.ivIcon, it.iconName, "material/category", 0)
            tab.customView = binding.root
            if (it.id == 131) {
                selected.element = position
            }
        }
    }
}
