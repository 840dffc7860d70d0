/*
 * Handles taps and long presses on outfit items in RoomOutfitCollectionsFragment's adapter. A tap
 * on a DressUp whose changed flag is false clears the fragment's new marks, sets changed, rebinds
 * that row with payload 16 and reports the item to the fragment's RoomEditCallback. A long press
 * opens a two-option dialog whose action gets code 6 and the pressed item.
 */
package com.bridetia.healthapp.ui.fragment;

import android.view.View;

import base.BaseItemAdapter;

import com.bridetia.healthapp.StringIds;
import com.bridetia.healthapp.dialog.OptionsDialog;
import com.bridetia.healthapp.realm.entity.DressUp;
import com.bridetia.healthapp.views.RoomEditCallback;

import listener.OnItemClickListener;
import listener.OnItemLongClickListener;

public final class RoomOutfitClickListener implements OnItemClickListener, OnItemLongClickListener {
    public final RoomOutfitCollectionsFragment fragment;

    public RoomOutfitClickListener(RoomOutfitCollectionsFragment roomOutfitCollectionsFragment) {
        this.fragment = roomOutfitCollectionsFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position must be a valid index into the adapter's data.
        DressUp dressUp = (DressUp) this.fragment.getAdapter().getData().get(position);
        // An item that already has changed set is ignored, so repeated taps neither rebind the row
        // nor report the item again.
        if (!dressUp.changed) {
            this.fragment.clearNewMarks();
            dressUp.changed = true;
            // Passing payload 16 lets the adapter do a partial rebind of this one row instead of a
            // full one.
            this.fragment.getAdapter().notifyItemChanged(position, 16);
            // The callback may be null, and then the selection is only shown in the list.
            RoomEditCallback callback = this.fragment.view;
            if (callback != null) {
                callback.onDressUpSelected(dressUp);
            }
        }
    }

    @Override
    public void onItemLongClick(BaseItemAdapter baseItemAdapter, View view, int position) {
        DressUp dressUp = (DressUp) this.fragment.getAdapter().getData().get(position);
        RoomOutfitCollectionsFragment roomOutfitCollectionsFragment = this.fragment;
        OptionsDialog optionsDialog = new OptionsDialog(roomOutfitCollectionsFragment.requireContext());
        String string = roomOutfitCollectionsFragment.getString(StringIds.translation_a_507);
        optionsDialog.setOption4Text(string);
        string = roomOutfitCollectionsFragment.getString(StringIds.translation_a_508);
        optionsDialog.setOption1Text(string);
        // Same dialog as for furniture, but with code 6 and the DressUp item passed to the action.
        optionsDialog.onAction = new com.belberen.billing.repository.a_2(roomOutfitCollectionsFragment, 6, dressUp);
        optionsDialog.show();
    }
}
