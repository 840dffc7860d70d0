/*
 * Hosts the room editor's bottom panel. A two-tab strip switches between an outfit panel and a
 * furniture panel, each a lazily inflated stub holding a tab layout over a view pager of
 * categories. A list passed to setFurnitureCategories or setOutfitCategories is applied at once if
 * that panel's binding already exists; otherwise it goes to a new inflate listener on the stub,
 * and the companion helpers bind an inflated view and run the matching setup. Both setters also
 * give fragmentListener to room fragments already in the activity's fragment manager, and the
 * getters scan that same manager for the flagged collection item.
 */
package com.bridetia.healthapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import callbacks.RealmValueWriter
import com.google.android.material.tabs.TabLayout
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.ItemRoomEditTabLayoutBinding
import com.bridetia.healthapp.databinding.LayoutRoomBottomBinding
import com.bridetia.healthapp.databinding.LayoutRoomBottomDecorationBinding
import com.bridetia.healthapp.realm.entity.DressUp
import com.bridetia.healthapp.realm.entity.Room
import com.bridetia.healthapp.resource.entry.FurnitureCategoryEntry
import com.bridetia.healthapp.resource.entry.OutfitsCategoryEntry
import com.bridetia.healthapp.ui.fragment.RoomFurnitureCollectionsFragment
import com.bridetia.healthapp.ui.fragment.RoomFurnitureListFragment
import com.bridetia.healthapp.ui.fragment.RoomOutfitCollectionsFragment
import com.bridetia.healthapp.ui.fragment.RoomOutfitListFragment
import kotlin.jvm.internal.Ref
import com.google.android.material.tabs.TabLayoutMediator as TabPagerMediator
import util.DensityUtil

class RoomEditBottomLayout @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs, 0) {

    /**
     * Inflated and attached to this layout at construction, so the stubs and the tab strip exist
     * before any setter runs.
     */
    private val binding = LayoutRoomBottomBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until the matching stub has been inflated and bound; the setup methods return
     * early while it is null.
     */
    var outfitBinding: LayoutRoomBottomDecorationBinding? = null
    var furnitureBinding: LayoutRoomBottomDecorationBinding? = null

    var editListener: RoomEditCallback? = null

    /**
     * One instance is shared by every room fragment the category setters find.
     */
    val fragmentListener = RealmValueWriter(this, 8)

    init {
        // Each stub gets an initial listener here; a category setter may later replace it with one
        // that carries the category list.
        binding.layoutFurniture.setOnInflateListener(DecorationStubInflateListener(this, 0))
        binding.layoutOutfit.setOnInflateListener(DecorationStubInflateListener(this, 1))
    }

    fun setFurnitureCategories(list: List<FurnitureCategoryEntry>) {
        val activity = context
        // When the view's context is not a FragmentActivity, nothing at all happens, not even
        // panel setup.
        if (activity is FragmentActivity) {
            // Only fragments already added to the activity's manager are reached; a fragment added
            // later keeps its previous roomListener.
            for (fragment in activity.supportFragmentManager.fragments) {
                if (fragment is RoomFurnitureListFragment) {
                    fragment.roomListener = fragmentListener
                }
                if (fragment is RoomFurnitureCollectionsFragment) {
                    fragment.roomListener = fragmentListener
                }
            }
            // Set up once the stub has been inflated
            if (furnitureBinding == null) {
                binding.layoutFurniture.setOnInflateListener(RoomStubInflateListener(this, list, 0))
            } else {
                // The panel is already bound, so the pager and tabs are rebuilt with the new list
                // right away.
                setupFurnitureLayout(list)
            }
        }
    }

    fun setOutfitCategories(list: List<OutfitsCategoryEntry>) {
        val activity = context
        if (activity is FragmentActivity) {
            for (fragment in activity.supportFragmentManager.fragments) {
                if (fragment is RoomOutfitCollectionsFragment) {
                    fragment.roomListener = fragmentListener
                }
                if (fragment is RoomOutfitListFragment) {
                    fragment.roomListener = fragmentListener
                }
            }
            // Set up once the stub has been inflated
            if (outfitBinding == null) {
                binding.layoutOutfit.setOnInflateListener(RoomStubInflateListener(this, list, 1))
            } else {
                setupOutfitLayout(list)
            }
        }
    }

    private fun setupFurnitureLayout(categoryList: List<FurnitureCategoryEntry>) {
        val bindingValue = furnitureBinding ?: return
        val size = categoryList.size
        // Starts at 0. The tab configurator receives it during attach and may change it, and the
        // pager then jumps to whatever index it holds, so without a change the first category is
        // shown.
        val selectedTabIndex = Ref.IntRef()

        bindingValue.viewPager.adapter = RoomCategoryPagerAdapter(size, categoryList, this, bindingValue.viewPager.context, 0)
        // attach() creates one tab per adapter page and calls the configurator for each, which is
        // when selectedTabIndex can be written.
        TabPagerMediator(bindingValue.tabLayout, bindingValue.viewPager, RoomCategoryTabConfigurator(categoryList, this, size, selectedTabIndex, 0)).attach()
        // Passing false makes the pager jump to the page without a scroll animation.
        bindingValue.viewPager.setCurrentItem(selectedTabIndex.element, false)
    }

    private fun setupOutfitLayout(categoryList: List<OutfitsCategoryEntry>) {
        val bindingValue = outfitBinding ?: return
        val size = categoryList.size
        val selectedTabIndex = Ref.IntRef()

        // Same flow as the furniture panel, with mode 1 passed to both the adapter and the
        // configurator.
        bindingValue.viewPager.adapter = RoomCategoryPagerAdapter(size, categoryList, this, bindingValue.viewPager.context, 1)
        TabPagerMediator(bindingValue.tabLayout, bindingValue.viewPager, RoomCategoryTabConfigurator(categoryList, this, size, selectedTabIndex, 1)).attach()
        bindingValue.viewPager.setCurrentItem(selectedTabIndex.element, false)
    }

    fun onTabSelected(tab: TabLayout.Tab?) {
        // The tag is the title string set in setupTabLayout; a null tab or an unknown tag matches
        // neither branch and changes nothing.
        val tabName = tab?.tag

        // This is the tag paired with the outfits icon: show the outfit panel and hide the
        // furniture panel before notifying the listener.
        if (tabName == context.getString(R.string.translation_a_512)) {
            binding.layoutFurniture.setVisibility(View.GONE)
            binding.layoutOutfit.setVisibility(View.VISIBLE)
            editListener?.onReset()
        } else if (tabName == context.getString(R.string.translation_a_501)) {
            binding.layoutFurniture.setVisibility(View.VISIBLE)
            binding.layoutOutfit.setVisibility(View.GONE)
            editListener?.onDismiss()
        }
    }

    fun getFurnitureSelectedCollectedItem(): Room? {
        val activity = context
        if (activity is FragmentActivity) {
            val fragmentList = activity.supportFragmentManager.fragments
            var fragment: RoomFurnitureCollectionsFragment? = null

            // Only the first collections fragment found is checked, even if several are present.
            for (item in fragmentList) {
                if (item is RoomFurnitureCollectionsFragment) {
                    fragment = item
                    break
                }
            }

            val adapter = fragment?.adapter ?: return null
            // Returns the first entry whose dirty flag is set. Null covers a non-FragmentActivity
            // context, no fragment, no adapter, or no dirty entry.
            for (item in adapter.data) {
                if (item.dirty) {
                    return item
                }
            }
        }
        return null
    }

    fun getOutfitSelectedCollectedItem(): DressUp? {
        val activity = context
        if (activity is FragmentActivity) {
            val fragmentList = activity.supportFragmentManager.fragments
            var fragment: RoomOutfitCollectionsFragment? = null

            for (item in fragmentList) {
                if (item is RoomOutfitCollectionsFragment) {
                    fragment = item
                    break
                }
            }

            val adapter = fragment?.adapter ?: return null
            // Same scan as the furniture getter, keyed on the changed flag of each entry cast to
            // DressUp.
            for (item in adapter.data) {
                if ((item as DressUp).changed) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * Expects 0 for outfits or 1 for furniture. Any other value leaves the first tab selected by
     * addTab without onTabSelected running, so neither panel's visibility is set here.
     */
    fun setupTabLayout(selectedIndex: Int) {
        val itemList = arrayListOf(
            Pair(context.getString(R.string.translation_a_512), R.drawable.ic_shop_outfits),
            Pair(context.getString(R.string.translation_a_501), R.drawable.ic_shop_furniture)
        )
        val tabLayout = binding.tabLayout

        for ((index, pair) in itemList.withIndex()) {
            val tab = tabLayout.newTab()
            val tabBinding = ItemRoomEditTabLayoutBinding.inflate(LayoutInflater.from(context))
            tabBinding.tvTitle.setText(pair.first)
            tabBinding.ivIcon.setImageResource(pair.second)
            // The title doubles as the tag that onTabSelected compares against, so both must come
            // from the same string resource.
            tab.setTag(pair.first)
            tab.setCustomView(tabBinding.root)
            // Outer edges get 18dp and inner edges 8dp. With two tabs, tab 0 has 18 on the left
            // and 8 on the right, and tab 1 has 8 on the left and 18 on the right.
            tab.view.setPadding(
                if (index == 0) DensityUtil.dpToPx(18) else DensityUtil.dpToPx(8),
                0,
                if (index == itemList.size - 1) DensityUtil.dpToPx(18) else DensityUtil.dpToPx(8),
                0
            )
            // The first tab added becomes selected automatically, because tabCount is still 0 at
            // that point.
            tabLayout.addTab(tab, tabLayout.tabCount == 0)

            if (selectedIndex == index) {
                tabLayout.selectTab(tab, true)
                // Called by hand because the selection listener is only registered after the loop,
                // so it would not see this initial selection.
                onTabSelected(tab)
            }
        }

        tabLayout.addOnTabSelectedListener(RoomTabSelectedListener(this))
    }

    companion object {
        /**
         * Binds the inflated outfit view and stores the binding, so later setOutfitCategories
         * calls set up directly, then builds the panel with the given list.
         */
        @JvmStatic fun onOutfitInflated(layout: RoomEditBottomLayout, list: List<OutfitsCategoryEntry>, view: View) {
            layout.outfitBinding = LayoutRoomBottomDecorationBinding.bind(view)
            layout.setupOutfitLayout(list)
        }

        /**
         * Furniture counterpart of onOutfitInflated.
         */
        @JvmStatic fun onFurnitureInflated(layout: RoomEditBottomLayout, list: List<FurnitureCategoryEntry>, view: View) {
            layout.furnitureBinding = LayoutRoomBottomDecorationBinding.bind(view)
            layout.setupFurnitureLayout(list)
        }
    }
}
