/*
 * Builds one fragment per page of the room editor's category pager. Kind 0 pages show furniture
 * categories, and any other kind shows outfit categories. Each page looks up its category entry by
 * position. A special category id yields a collections fragment; any other id yields a list
 * fragment that is told its category through the "key_category_id" argument. Every fragment is
 * given the layout's fragment listener.
 */
package com.bridetia.healthapp.views;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import adapter.FragmentAdapterBase;

import com.bridetia.healthapp.resource.entry.FurnitureCategoryEntry;
import com.bridetia.healthapp.resource.entry.OutfitsCategoryEntry;
import com.bridetia.healthapp.ui.fragment.RoomFurnitureCollectionsFragment;
import com.bridetia.healthapp.ui.fragment.RoomFurnitureListFragment;
import com.bridetia.healthapp.ui.fragment.RoomOutfitCollectionsFragment;
import com.bridetia.healthapp.ui.fragment.RoomOutfitListFragment;

import java.util.List;

public final class RoomCategoryPagerAdapter extends FragmentAdapterBase {
   public final int kind;
   public final int count;
   public final List entries;
   public final RoomEditBottomLayout layout;

   /**
    * count is the page count reported to the pager and is not checked against entries. Every
    * position below count must have an entry, or List.get throws IndexOutOfBoundsException in
    * createFragment.
    */
   public RoomCategoryPagerAdapter(int count, List entries, RoomEditBottomLayout layout, Context context, int kind) {
      // The context must be a FragmentActivity; any other Context fails this cast with a
      // ClassCastException.
      super((FragmentActivity)context);
      this.kind = kind;
      switch (kind) {
         default:
            this.count = count;
            this.entries = entries;
            this.layout = layout;
            break;
         case 1:
            this.count = count;
            this.entries = entries;
            this.layout = layout;
      }

   }

   @Override
   public Fragment createFragment(int position) {
      switch (this.kind) {
         case 0: {
            // Kind 0 expects entries to hold FurnitureCategoryEntry objects, and any other element
            // type fails this cast.
            FurnitureCategoryEntry entry = (FurnitureCategoryEntry)this.entries.get(position);
            // category 130 is the collections page
            if (entry.getId() == 130) {
               RoomFurnitureCollectionsFragment fragment = new RoomFurnitureCollectionsFragment();
               fragment.setRoomListener(this.layout.getFragmentListener());
               return fragment;
            }
            RoomFurnitureListFragment fragment = new RoomFurnitureListFragment();
            fragment.setRoomListener(this.layout.getFragmentListener());
            // List pages read their category id from this bundle, while collections pages receive
            // no arguments.
            Bundle arguments = new Bundle();
            arguments.putInt("key_category_id", entry.getId());
            fragment.setArguments(arguments);
            return fragment;
         }
         default: {
            // Non-zero kinds expect OutfitsCategoryEntry objects in entries.
            OutfitsCategoryEntry entry = (OutfitsCategoryEntry)this.entries.get(position);
            // category 200 is the collections page
            if (entry.getId() == 200) {
               RoomOutfitCollectionsFragment fragment = new RoomOutfitCollectionsFragment();
               fragment.setRoomListener(this.layout.getFragmentListener());
               return fragment;
            }
            RoomOutfitListFragment fragment = new RoomOutfitListFragment();
            fragment.setRoomListener(this.layout.getFragmentListener());
            Bundle arguments = new Bundle();
            arguments.putInt("key_category_id", entry.getId());
            fragment.setArguments(arguments);
            return fragment;
         }
      }
   }

   @Override
   public int getItemCount() {
      // Both kinds report the count given at construction.
      switch (this.kind) {
         case 0:
            return this.count;
         default:
            return this.count;
      }
   }
}
