/*
 * Coroutine body that applies a Realm results change to the furniture-collections screen. An empty
 * result shows the empty layout; otherwise the list is shown and its rooms go to the adapter.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.View
import com.bridetia.healthapp.databinding.FragmentRoomFurnitureCollectionsBinding
import kotlinx.coroutines.CoroutineScope
import io.realm.kotlin.notifications.ResultsChange

class RoomFurnitureCollectionsUpdater(private val state: ResultsChange<*>, private val fragment: RoomFurnitureCollectionsFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (this@RoomFurnitureCollectionsUpdater.state.list.isEmpty()) {
            (fragment.binding as FragmentRoomFurnitureCollectionsBinding).recyclerView.visibility = View.GONE
            (fragment.binding as FragmentRoomFurnitureCollectionsBinding).layoutEmpty.visibility = View.VISIBLE
            // Returning here leaves the adapter's previous list in place, so only visibility
            // changes.
            return
        }
        (fragment.binding as FragmentRoomFurnitureCollectionsBinding).recyclerView.visibility = View.VISIBLE
        (fragment.binding as FragmentRoomFurnitureCollectionsBinding).layoutEmpty.visibility = View.GONE
        // Elements are cast unchecked to Room and copied into a new ArrayList before setList.
        fragment.adapter.setList(ArrayList(state.list as List<com.bridetia.healthapp.realm.entity.Room>))
    }
}
