package com.bridetia.healthapp.views;

import com.google.android.material.tabs.TabLayout;

public final class RoomTabSelectedListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
   public final RoomEditBottomLayout layout;

   @Override
   public void a(TabLayout.Tab tab) {
   }

   @Override
   public void b(TabLayout.Tab tab) {
   }

   public RoomTabSelectedListener(RoomEditBottomLayout layout) {
      this.layout = layout;
   }

   @Override
   public void c(TabLayout.Tab tab) {
      this.layout.onTabSelected(tab);
   }
}
