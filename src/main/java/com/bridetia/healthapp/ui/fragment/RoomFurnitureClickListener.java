/*
 * Handles taps and long presses on room items in RoomFurnitureCollectionsFragment's adapter. A tap
 * on a room whose dirty flag is false clears the fragment's new marks, sets dirty, rebinds that
 * row with payload 16 and reports the room to the fragment's RoomEditCallback. A long press opens
 * a two-option dialog whose action gets code 5 and the pressed room.
 */
package com.bridetia.healthapp.ui.fragment;

import android.view.View;

import base.BaseItemAdapter;

import com.bridetia.healthapp.StringIds;
import com.bridetia.healthapp.dialog.OptionsDialog;
import com.bridetia.healthapp.realm.entity.Room;
import com.bridetia.healthapp.views.RoomEditCallback;

import listener.OnItemClickListener;
import listener.OnItemLongClickListener;

public final class RoomFurnitureClickListener implements OnItemClickListener, OnItemLongClickListener {
    public final RoomFurnitureCollectionsFragment fragment;

    public RoomFurnitureClickListener(RoomFurnitureCollectionsFragment roomFurnitureCollectionsFragment) {
        this.fragment = roomFurnitureCollectionsFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position must be a valid index into the adapter's data.
        Room room = (Room) this.fragment.getAdapter().getData().get(position);
        // A room that already has dirty set is ignored, so repeated taps neither rebind the row
        // nor report the room again.
        if (!room.dirty) {
            this.fragment.clearNewMarks();
            room.dirty = true;
            // Passing payload 16 lets the adapter do a partial rebind of this one row instead of a
            // full one.
            this.fragment.getAdapter().notifyItemChanged(position, 16);
            // The callback may be null, and then the selection is only shown in the list.
            RoomEditCallback callback = this.fragment.view;
            if (callback != null) {
                callback.onRoomSelected(room);
            }
        }
    }

    @Override
    public void onItemLongClick(BaseItemAdapter baseItemAdapter, View view, int position) {
        Room room = (Room) this.fragment.getAdapter().getData().get(position);
        RoomFurnitureCollectionsFragment roomFurnitureCollectionsFragment = this.fragment;
        OptionsDialog optionsDialog = new OptionsDialog(roomFurnitureCollectionsFragment.requireContext());
        String string = roomFurnitureCollectionsFragment.getString(StringIds.translation_a_507);
        optionsDialog.setOption4Text(string);
        string = roomFurnitureCollectionsFragment.getString(StringIds.translation_a_508);
        optionsDialog.setOption1Text(string);
        // Receives the fragment, code 5 and the room, and runs when a dialog option is chosen.
        optionsDialog.onAction = new com.belberen.billing.repository.a_2(roomFurnitureCollectionsFragment, 5, room);
        optionsDialog.show();
    }
}
