/*
 * Runs one of three room-layout actions as a Kotlin no-argument function. The action is chosen by
 * kind when the object is built.
 */
package com.bridetia.healthapp.views;

import cn.thinkingdata.analytics.TDAnalytics;

import com.bridetia.core.component.views.RoleTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import util.HideHelper;

public final class RoomLayoutAction implements Function0<Unit> {
   public final int kind;
   public final RoomLayout layout;

   public RoomLayoutAction(RoomLayout layout, int kind) {
      this.kind = kind;
      this.layout = layout;
   }

   @Override
   public final Unit invoke() {
      RoomLayout layout = this.layout;
      switch (this.kind) {
         case 0:
            // Kind 0 calls HideHelper with the layout's context before telling the layout it has
            // been hidden.
            HideHelper.onHide(layout.getContext());
            layout.onHidden();
            break;
         case 1:
            RoleTextView bubble = layout.getDialogueBubble();
            // The bubble may be absent, so it is played only when present.
            if (bubble != null) {
               bubble.play();
            }
            break;
         // Any other kind records a dialogue_bubble analytics event and then removes the bubble
         // from the layout.
         default:
            TDAnalytics.track("dialogue_bubble");
            layout.removeView(layout.getDialogueBubble());
      }

      return Unit.INSTANCE;
   }
}
