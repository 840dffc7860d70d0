package com.bridetia.healthapp.views;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.c_2;

public final class RoomTabSelectedListener implements c_2 {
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
