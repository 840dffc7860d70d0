/*
 * Forwards tab selections from a material TabLayout to RoomEditBottomLayout. Reselecting a tab or
 * leaving one does nothing.
 */
package com.bridetia.healthapp.views;

import com.google.android.material.tabs.TabLayout;

public final class RoomTabSelectedListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
   public final RoomEditBottomLayout layout;

   @Override
   public void onTabReselected(TabLayout.Tab tab) {
   }

   @Override
   public void onTabUnselected(TabLayout.Tab tab) {
   }

   public RoomTabSelectedListener(RoomEditBottomLayout layout) {
      this.layout = layout;
   }

   @Override
   public void onTabSelected(TabLayout.Tab tab) {
      this.layout.onTabSelected(tab);
   }
}
