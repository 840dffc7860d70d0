/*
 * Lists every stored Room whose type is not 0, read from Realm when data is requested, and sends
 * clicks and long clicks each to its own RoomFurnitureClickListener. roomListener reads and writes
 * the public view field, so either name reaches the same RoomEditCallback. clearNewMarks resets
 * the dirty flag on the loaded rooms and notifies only the rows it reset.
 */
package com.bridetia.healthapp.ui.fragment

import adapter.FurnitureCollectionAdapter
import androidx.lifecycle.lifecycleScope
import com.bridetia.core.common.base.BaseLazyBindingFragment
import com.bridetia.healthapp.databinding.FragmentRoomFurnitureCollectionsBinding
import com.bridetia.healthapp.realm.entity.Room
import com.bridetia.healthapp.views.RoomEditCallback
import app.decoration.SpacingDecoration
import utils.dp
import app.data.RealmConfigs

class RoomFurnitureCollectionsFragment : BaseLazyBindingFragment<FragmentRoomFurnitureCollectionsBinding>() {

    val adapter by lazy { FurnitureCollectionAdapter() }
    @JvmField
    var view: RoomEditCallback? = null
    var roomListener: RoomEditCallback? get() = view; set(value) { view = value }

    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentRoomFurnitureCollectionsBinding
        get() = FragmentRoomFurnitureCollectionsBinding::inflate

    override fun setupViews() {
        binding.recyclerView.addItemDecoration(SpacingDecoration(0, 12.dp, 0))
        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener(RoomFurnitureClickListener(this))
        adapter.setOnItemLongClickListener(RoomFurnitureClickListener(this))
    }

    override fun requestData() {
        com.bumptech.glide.d_2.D(lifecycleScope) {
            val rooms = RealmConfigs.getRealm().query(Room::class, "type != 0").find()
            // The query results are copied into a new ArrayList before they reach the adapter.
            adapter.setList(ArrayList(rooms))
        }
    }

    override fun observerUi() {

    }

    fun clearNewMarks() {
        adapter.data.forEachIndexed { index, item ->
            val room = item as Room
            if (room.dirty) {
                room.dirty = false
                // Each reset row is notified on its own with payload 16; rooms already clear get
                // no notification.
                adapter.notifyItemChanged(index, 16)
            }
        }
    }
}
