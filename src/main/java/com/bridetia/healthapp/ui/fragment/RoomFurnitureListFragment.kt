/*
 * Shows the furniture of one category, fixed from the key_category_id argument, and marks the
 * pieces a Room uses. requestData loads Furniture newest dt first, hands the copy to
 * showFurnitureList and then, if room is already set, to selectRoomFurniture; later rooms arrive
 * through applyRoomFurniture. Marks live in each Furniture's managed flag, and every change is
 * followed by notifyItemChanged with payload 16 for that row.
 */
package com.bridetia.healthapp.ui.fragment

import adapter.FurnitureListAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bridetia.core.common.base.BaseLazyBindingFragment
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.FragmentRoomFurnitureListBinding
import com.bridetia.healthapp.realm.entity.Furniture
import com.bridetia.healthapp.realm.entity.Room
import com.bridetia.healthapp.views.RoomEditCallback
import ui.onClick
import app.data.RealmConfigs
import io.realm.kotlin.query.Sort

class RoomFurnitureListFragment : BaseLazyBindingFragment<FragmentRoomFurnitureListBinding>() {

    /**
     * Missing arguments or a missing key both give 0; being lazy, the value is fixed at its first
     * read.
     */
    val type by lazy { arguments?.getInt("key_category_id") ?: 0 }
    val furnitureType: Int get() = type
    val adapter by lazy { FurnitureListAdapter() }
    @JvmField
    var view: RoomEditCallback? = null
    var room: Room? = null
    var roomListener: RoomEditCallback? get() = view; set(value) { view = value }

    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentRoomFurnitureListBinding
        get() = FragmentRoomFurnitureListBinding::inflate

    override fun setupViews() {
        binding.layoutShop.btnSave.text = getString(R.string.translation_a_476)
        binding.layoutShop.btnSave.onClick { enterShop() }
        binding.recyclerView.adapter = adapter
        adapter.mode = type
        adapter.setOnItemClickListener(FragmentCallbacks(this, 15))
    }

    override fun requestData() {
        com.bumptech.glide.d_2.D(lifecycleScope) {
            // TRUEPREDICATE matches every Furniture, so type 131 ignores the bound argument; any
            // other type is compared with category_id.
            val furnitures = RealmConfigs.getRealm().query(Furniture::class, if (type == 131) "TRUEPREDICATE" else "category_id == \$0", type).sort("dt", Sort.DESCENDING).find()
            showFurnitureList(this@RoomFurnitureListFragment, ArrayList(furnitures))
            // Only a room assigned by this point is marked here; one assigned later needs
            // applyRoomFurniture.
            room?.let { selectRoomFurniture(this@RoomFurnitureListFragment, it) }
        }
    }

    override fun observerUi() {
        com.bumptech.glide.d_2.D(lifecycleScope) { roomFurnitureListResumedCollector(this@RoomFurnitureListFragment) }
    }
    /** Opens the shop on its furniture tab. */
    fun enterShop() = startActivity(android.content.Intent(requireContext(), com.bridetia.healthapp.ui.activity.ShopActivity::class.java).putExtra("key_shop_position", 1))

    fun submitFurnitureList(list: ArrayList<Furniture>) = showFurnitureList(this, list)

    fun applyRoomFurniture(room: Room) = selectRoomFurniture(this, room)

    fun clearSelectedType(type: Int) {
        // Only rows whose categoryId equals type are cleared; no value of type here stands for all
        // categories.
        adapter.data.forEachIndexed { index, item ->
            val furniture = item as Furniture
            if (furniture.managed && furniture.categoryId == type) {
                furniture.managed = false
                adapter.notifyItemChanged(index, 16)
            }
        }
    }

    companion object {
        // Marks the room's furniture in the list; type 131 handles every item of the room
        @JvmStatic
        fun selectRoomFurniture(fragment: RoomFurnitureListFragment, room: Room) {
            // For a single category only the room's first piece of that category is marked, and
            // rows marked earlier stay marked.
            if (fragment.type != 131) {
                val item = room.furniture.firstOrNull { it.categoryId == fragment.type } ?: return
                val furniture = fragment.adapter.data
                    .firstOrNull { (it as Furniture).furnitureId == item.furnitureId } as Furniture? ?: return
                val indexOf = fragment.adapter.data.indexOf(furniture)
                if (indexOf != -1) {
                    com.bumptech.glide.d_2.E(fragment.lifecycleScope) {
                        furniture.managed = true
                        fragment.adapter.notifyItemChanged(indexOf, 16)
                    }
                }
                return
            }
            // Example: a room piece with category 5 and id 42 over rows of category 5 with ids 41
            // (marked) and 42 marks 42 and clears 41; categories the room has no piece in are left
            // as they were.
            for (item in room.furniture) {
                val list = fragment.adapter.data.filter { (it as Furniture).categoryId == item.categoryId }
                for (furniture in list) {
                    furniture as Furniture
                    val indexOf = fragment.adapter.data.indexOf(furniture)
                    if (furniture.furnitureId == item.furnitureId) {
                        // The flag is set at once; only the notification goes inside the d_2.E
                        // block, unlike the single-category path, which puts both there.
                        furniture.managed = true
                        if (indexOf != -1) {
                            com.bumptech.glide.d_2.E(fragment.lifecycleScope) {
                                fragment.adapter.notifyItemChanged(indexOf, 16)
                            }
                        }
                        continue
                    }
                    if (furniture.managed) {
                        furniture.managed = false
                        if (indexOf != -1) {
                            com.bumptech.glide.d_2.E(fragment.lifecycleScope) {
                                fragment.adapter.notifyItemChanged(indexOf, 16)
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun applyRoomFurniture(fragment: RoomFurnitureListFragment, room: Room) = selectRoomFurniture(fragment, room)

        @JvmStatic
        fun showFurnitureList(fragment: RoomFurnitureListFragment, list: ArrayList<Furniture>) {
            val type = fragment.type
            val addHeader = type != 101 && type != 100 && type != 131
            // With no results the empty layout shows and the adapter is not updated, so it keeps
            // the rows it held before.
            if (list.isEmpty()) {
                fragment.binding.recyclerView.visibility = View.GONE
                fragment.binding.layoutEmpty.visibility = View.VISIBLE
            } else {
                fragment.binding.recyclerView.visibility = View.VISIBLE
                fragment.binding.layoutEmpty.visibility = View.GONE
                if (addHeader) {
                    // Types 100, 101 and 131 get no header; for others a new Furniture with
                    // version 1 is inserted into the caller's own list, so three results under
                    // type 5 become four rows.
                    list.add(0, Furniture().apply { version = 1 })
                }
                fragment.adapter.setList(list)
            }
        }
    }
}
