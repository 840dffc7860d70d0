/*
 * When invoked, detaches the manager's shared cloud overlay from the given parent, packaged as a
 * Kotlin no-argument function.
 */
package com.bridetia.healthapp.views.cloud;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloudRemoveAction implements Function0<Unit> {
   public final int kind;
   public final CloudManager manager;
   public final ViewGroup parent;

   public CloudRemoveAction(ViewGroup parent, CloudManager manager, int kind) {
      this.kind = kind;
      this.parent = parent;
      this.manager = manager;
   }

   @Override
   public final Unit invoke() {
      CloudLayout cloudLayout;
      // Both kinds do the same thing. Each takes the manager's cloud layout and removes it from
      // parent, so the kind value has no effect here.
      switch (this.kind) {
         case 0:
            cloudLayout = this.manager.cloudLayout;
            this.parent.removeView(cloudLayout);
            break;
         default:
            cloudLayout = this.manager.cloudLayout;
            this.parent.removeView(cloudLayout);
      }

      return Unit.INSTANCE;
   }
}
