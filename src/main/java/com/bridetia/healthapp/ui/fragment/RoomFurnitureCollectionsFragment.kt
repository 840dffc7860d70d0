package com.bridetia.healthapp.ui.fragment

import adapter.FurnitureCollectionAdapter
import androidx.lifecycle.lifecycleScope
import com.bridetia.core.common.base.BaseLazyBindingFragment
import com.bridetia.healthapp.databinding.FragmentRoomFurnitureCollectionsBinding
import com.bridetia.healthapp.realm.entity.Room
import com.bridetia.healthapp.views.RoomEditCallback
import app.decoration.SpacingDecoration
import utils.dp

class RoomFurnitureCollectionsFragment : BaseLazyBindingFragment<FragmentRoomFurnitureCollectionsBinding>() {

    val adapter by lazy { FurnitureCollectionAdapter() }
    @JvmField
    var view: RoomEditCallback? = null

    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentRoomFurnitureCollectionsBinding
        get() = FragmentRoomFurnitureCollectionsBinding::inflate

    override fun setupViews() {
        binding.recyclerView.addItemDecoration(SpacingDecoration(0, 12.dp, 0))
        binding.recyclerView.adapter = adapter

        adapter.onItemClick = {
            view?.onEditFurniture(it.furniture!!)
        }
        adapter.onItemChildClick = {
            view?.onEditFurniture(it.furniture!!)
        }
    }

    override fun requestData() {
        com.bumptech.glide.d_2.D(lifecycleScope) {
            val furnitures = Repository.queryFurnitures().filterNotNull()
            adapter.setList(furnitures.filter { it.managed })
        }
    }

    override fun observerUi() {

    }

    fun clearNewMarks() {
        adapter.data.forEachIndexed { index, item ->
            val room = item as Room
            if (room.changed) {
                room.changed = false
                adapter.notifyItemChanged(index, 16)
            }
        }
    }
}
