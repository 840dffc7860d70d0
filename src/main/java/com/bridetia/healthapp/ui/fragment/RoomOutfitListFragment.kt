/*
 * Shows the outfits of one category, fixed from the key_category_id argument, and marks those a
 * DressUp wears; type 201 means all categories in the query, the header rule and
 * clearSelectedType. requestData loads Outfits newest dt first, shows them through showOutfitList
 * and, if dressUp is already set, marks its outfits; later dress-ups come through applyDressUp.
 * Marks live in each Outfits' changed flag, each change followed by notifyItemChanged with payload
 * 16 for that row.
 */
package com.bridetia.healthapp.ui.fragment

import adapter.OutfitsAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bridetia.core.common.base.BaseLazyBindingFragment
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.FragmentRoomFurnitureListBinding
import com.bridetia.healthapp.realm.entity.DressUp
import com.bridetia.healthapp.realm.entity.Outfits
import com.bridetia.healthapp.views.RoomEditCallback
import ui.onClick
import app.data.RealmConfigs
import io.realm.kotlin.query.Sort

class RoomOutfitListFragment : BaseLazyBindingFragment<FragmentRoomFurnitureListBinding>() {

    /**
     * Defaults to 0 when there are no arguments or the key is missing.
     */
    val type by lazy { arguments?.getInt("key_category_id") ?: 0 }
    val outfitType: Int get() = type
    val adapter by lazy { OutfitsAdapter() }
    @JvmField
    var view: RoomEditCallback? = null
    var dressUp: DressUp? = null
    var roomListener: RoomEditCallback? get() = view; set(value) { view = value }

    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentRoomFurnitureListBinding
        get() = FragmentRoomFurnitureListBinding::inflate

    override fun setupViews() {
        binding.layoutShop.btnSave.text = getString(R.string.translation_a_476)
        binding.layoutShop.btnSave.onClick { enterShop() }
        binding.recyclerView.adapter = adapter
        adapter.mode = type
        adapter.setOnItemClickListener(FragmentCallbacks(this, 16))
    }

    override fun requestData() {
        com.bumptech.glide.d_2.D(lifecycleScope) {
            val outfits = RealmConfigs.getRealm().query(Outfits::class, if (type == 201) "TRUEPREDICATE" else "category_id == \$0", type).sort("dt", Sort.DESCENDING).find()
            showOutfitList(this@RoomOutfitListFragment, ArrayList(outfits))
            // A dressUp assigned after this point is marked only through applyDressUp.
            dressUp?.let { selectDressUpOutfits(this@RoomOutfitListFragment, it) }
        }
    }

    override fun observerUi() {
        com.bumptech.glide.d_2.D(lifecycleScope, RoomOutfitLifecycleCollector(this))
    }

    /** Opens the shop on its outfits tab. */
    fun enterShop() = startActivity(android.content.Intent(requireContext(), com.bridetia.healthapp.ui.activity.ShopActivity::class.java).putExtra("key_shop_position", 0))

    fun submitOutfitList(list: ArrayList<Outfits>) = showOutfitList(this, list)

    fun applyDressUp(dressUp: DressUp) = selectDressUpOutfits(this, dressUp)

    fun clearSelectedType(type: Int) {
        adapter.data.forEachIndexed { index, item ->
            val outfits = item as Outfits
            // Type 201 clears the mark on every row; any other type only on rows of that category.
            if (outfits.changed && (type == 201 || outfits.categoryId == type)) {
                outfits.changed = false
                adapter.notifyItemChanged(index, 16)
            }
        }
    }

    companion object {
        // Marks the dress-up's outfits in the list; type 201 handles every outfit of the dress-up
        @JvmStatic
        fun selectDressUpOutfits(fragment: RoomOutfitListFragment, up: DressUp) {
            // A dress-up with no outfits clears the marks of this fragment's type, which for 201
            // means every row.
            if (up.outfits.isEmpty()) {
                com.bumptech.glide.d_2.E(fragment.lifecycleScope) {
                    fragment.clearSelectedType(fragment.type)
                }
                return
            }
            if (fragment.type != 201) {
                // Single category: every marked row in the list is cleared first, then only the
                // dress-up's first outfit of this category is marked, matched by dressId.
                fragment.adapter.data.forEachIndexed { index, item ->
                    val outfits = item as Outfits
                    if (outfits.changed) {
                        outfits.changed = false
                        com.bumptech.glide.d_2.E(fragment.lifecycleScope) {
                            fragment.adapter.notifyItemChanged(index, 16)
                        }
                    }
                }
                // With no outfit of this category, or none matching in the list, the method
                // returns with all marks already cleared.
                val outfits = up.outfits.firstOrNull { it.categoryId == fragment.type } ?: return
                val match = fragment.adapter.data
                    .firstOrNull { (it as Outfits).dressId == outfits.dressId } as Outfits? ?: return
                val indexOf = fragment.adapter.data.indexOf(match)
                if (indexOf != -1) {
                    com.bumptech.glide.d_2.E(fragment.lifecycleScope) {
                        match.changed = true
                        fragment.adapter.notifyItemChanged(indexOf, 16)
                    }
                }
                return
            }
            // All categories: all marks are cleared, then each dress-up outfit found by dressId is
            // marked and missing ones are skipped. Example: dressIds 7 and 9 over rows 7, 8
            // (marked) and 9 leave 7 and 9 marked and 8 cleared.
            fragment.adapter.data.forEachIndexed { index, item ->
                val outfits = item as Outfits
                if (outfits.changed) {
                    outfits.changed = false
                    com.bumptech.glide.d_2.E(fragment.lifecycleScope) {
                        fragment.adapter.notifyItemChanged(index, 16)
                    }
                }
            }
            for (outfits in up.outfits) {
                val match = fragment.adapter.data
                    .firstOrNull { (it as Outfits).dressId == outfits.dressId } as Outfits?
                if (match != null) {
                    // The flag is set at once; only the row notification goes inside the d_2.E
                    // block.
                    match.changed = true
                    val indexOf = fragment.adapter.data.indexOf(match)
                    if (indexOf != -1) {
                        com.bumptech.glide.d_2.E(fragment.lifecycleScope) {
                            fragment.adapter.notifyItemChanged(indexOf, 16)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun applyDressUp(fragment: RoomOutfitListFragment, dressUp: DressUp) = selectDressUpOutfits(fragment, dressUp)

        @JvmStatic
        fun submitOutfitList(fragment: RoomOutfitListFragment, list: ArrayList<Outfits>) = showOutfitList(fragment, list)

        @JvmStatic
        fun showOutfitList(fragment: RoomOutfitListFragment, list: ArrayList<Outfits>) {
            val addHeader = 201 != fragment.type
            if (list.isEmpty()) {
                // With an empty list the adapter is not updated and keeps its earlier rows, and no
                // header is added.
                fragment.binding.recyclerView.visibility = View.GONE
                fragment.binding.layoutEmpty.visibility = View.VISIBLE
            } else {
                fragment.binding.recyclerView.visibility = View.VISIBLE
                fragment.binding.layoutEmpty.visibility = View.GONE
                if (addHeader) {
                    // The header is a new Outfits with itemType 1 inserted at index 0 of the
                    // caller's own list, so two results under a single category become three rows.
                    list.add(0, Outfits().apply { itemType = 1 })
                }
                fragment.adapter.setList(list)
            }
        }
    }
}
