/*
 * Lets one listener class handle inflation of either the furniture stub or the outfit stub. It
 * forwards the layout, its category list and the inflated view to a static handler on
 * RoomEditBottomLayout.
 */
package com.bridetia.healthapp.views;

import android.view.View;
import android.view.ViewStub;

import java.util.List;

public final class RoomStubInflateListener implements ViewStub.OnInflateListener {
   public final int kind;
   public final RoomEditBottomLayout layout;
   public final List list;

   public RoomStubInflateListener(RoomEditBottomLayout layout, List list, int kind) {
      this.kind = kind;
      this.layout = layout;
      this.list = list;
   }

   @Override
   public void onInflate(ViewStub stub, View inflated) {
      switch (this.kind) {
          // Kind 0 goes to the furniture handler, and any other kind to the outfit handler.
          case 0:
              RoomEditBottomLayout.onFurnitureInflated(this.layout, this.list, inflated);
              return;
          default:
              RoomEditBottomLayout.onOutfitInflated(this.layout, this.list, inflated);
      }
   }
}
