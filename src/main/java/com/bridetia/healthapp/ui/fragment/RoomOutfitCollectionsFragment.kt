package com.bridetia.healthapp.ui.fragment

import adapter.DressUpAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bridetia.core.common.base.BaseLazyBindingFragment
import com.bridetia.healthapp.databinding.FragmentRoomFurnitureCollectionsBinding
import com.bridetia.healthapp.realm.entity.DressUp
import com.bridetia.healthapp.views.RoomEditCallback
import app.decoration.SpacingDecoration
import utils.dp
import app.data.RealmConfigs

/**
 * Shows dress-ups whose type is not 0, in a grid.
 */
class RoomOutfitCollectionsFragment : BaseLazyBindingFragment<FragmentRoomFurnitureCollectionsBinding>() {

    val adapter by lazy { DressUpAdapter() }
    @JvmField
    var view: RoomEditCallback? = null
    /**
     * This is an alias of view, so both names read and write the same field.
     */
    var roomListener: RoomEditCallback? get() = view; set(value) { view = value }

    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentRoomFurnitureCollectionsBinding
        get() = FragmentRoomFurnitureCollectionsBinding::inflate

    override fun setupViews() {
        // Two columns.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.addItemDecoration(SpacingDecoration(0, 6.dp, 0))
        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener(RoomOutfitClickListener(this))
        adapter.setOnItemLongClickListener(RoomOutfitClickListener(this))
    }

    override fun requestData() {
        com.bumptech.glide.d_2.D(lifecycleScope) {
            // Dress-ups of type 0 never appear in this list.
            val dressUps = RealmConfigs.getRealm().query(DressUp::class, "type != 0").find()
            adapter.setList(ArrayList(dressUps))
        }
    }

    override fun observerUi() {

    }

    fun clearNewMarks() {
        // Every item is cast to DressUp. Only rows whose changed flag was set are cleared and
        // notified with payload 16.
        adapter.data.forEachIndexed { index, item ->
            val room = item as DressUp
            if (room.changed) {
                room.changed = false
                adapter.notifyItemChanged(index, 16)
            }
        }
    }
}
