/*
 * Binds the decoration layout a ViewStub has just inflated and hands the binding to a
 * RoomEditBottomLayout. One listener class serves two stubs, which are told apart by kind.
 */
package com.bridetia.healthapp.views;

import android.view.View;
import android.view.ViewStub;

import com.bridetia.healthapp.databinding.LayoutRoomBottomDecorationBinding;

public final class DecorationStubInflateListener implements ViewStub.OnInflateListener {
   public final int kind;
   public final RoomEditBottomLayout layout;

   public DecorationStubInflateListener(RoomEditBottomLayout layout, int kind) {
      this.kind = kind;
      this.layout = layout;
   }

   @Override
   public void onInflate(ViewStub stub, View inflated) {
      // Kind 0 stores the binding as the furniture panel. Any other kind stores it as the outfit
      // panel.
      switch (this.kind) {
         case 0:
            this.layout.setFurnitureBinding(LayoutRoomBottomDecorationBinding.bind(inflated));
            break;
         default:
            this.layout.setOutfitBinding(LayoutRoomBottomDecorationBinding.bind(inflated));
      }

   }
}
