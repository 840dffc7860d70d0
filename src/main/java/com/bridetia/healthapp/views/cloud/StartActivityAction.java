/*
 * When invoked, starts an activity of the target class from the stored activity, with optional
 * extras. It is packaged as a Kotlin no-argument function so that a caller can run the launch
 * later.
 */
package com.bridetia.healthapp.views.cloud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartActivityAction implements Function0<Unit> {
   public final Class target;
   public final Bundle extras;
   public final Activity activity;
   public StartActivityAction(Activity activity, Class target, Bundle extras) {
      super();
      this.activity = activity;
      this.target = target;
      this.extras = extras;
   }

   @Override
   public final Unit invoke() {
      Intent intent = new Intent(this.activity, this.target);
      Bundle extras = this.extras;
      // Extras are optional. A null bundle starts the activity with a bare intent.
      if (extras != null) {
         intent.putExtras(extras);
      }

      this.activity.startActivity(intent);
      return Unit.INSTANCE;
   }
}
