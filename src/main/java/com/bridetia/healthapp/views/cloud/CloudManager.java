/*
 * Keeps one lazily created manager that owns a cloud overlay and a white view, both built on the
 * application context. showOverlay moves the overlay into an activity's decor view at full size
 * and plays its enter animation. What runs after the animation is handed to a CloudShowAction.
 * showRewardsResult finishes a RewardsResultActivity found on the activity stack, records the host
 * and starts a new one with the given extras.
 */
package com.bridetia.healthapp.views.cloud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bridetia.healthapp.ui.activity.RewardsResultActivity;

import util.AppContext;
import app.common.ActivityStack;
import launcher.ActivityLauncher;

public final class CloudManager {
   /**
    * Set by showRewardsResult to the activity that launched the results screen.
    */
   public Activity activity;
   public final CloudLayout cloudLayout;
   public final View background;
   public static final ActivityLauncher pool = new ActivityLauncher(16);
   public static volatile CloudManager instance;

   public CloudManager() {
      super();
      CloudLayout layout = new CloudLayout(AppContext.getApp().getBaseContext());
      this.cloudLayout = layout;
      View view = new View(AppContext.getApp().getBaseContext());
      // opaque white
      view.setBackgroundColor(-1);
      this.background = view;
   }

   public final void showOverlay(Activity activity, View view) {
      ViewGroup decorView = (ViewGroup)activity.getWindow().getDecorView();
      // A view can have only one parent, so the overlay is detached from any earlier window before
      // being added. Without this step, addView throws IllegalStateException.
      if (this.cloudLayout.getParent() instanceof ViewGroup) {
         ((ViewGroup)this.cloudLayout.getParent()).removeView(this.cloudLayout);
      }
      decorView.addView(this.cloudLayout, createLayoutParams());
      this.cloudLayout.playEnterAnimation(new CloudShowAction(view, decorView, this, activity));
   }

   public static CloudManager getInstance() {
      if (instance == null) instance = new CloudManager();
      return instance;
   }

   public static ViewGroup.LayoutParams createLayoutParams() {
      // -1 is MATCH_PARENT for both width and height, so the overlay covers the whole window.
      return new ViewGroup.LayoutParams(-1, -1);
   }

   public final void showRewardsResult(FragmentActivity host, Bundle extras) {
      Activity previous = ActivityStack.stackNavigation.getInstance().findActivity(RewardsResultActivity.class);
      if (previous != null) {
         previous.finish();
      }

      this.activity = host;
      Intent intent = new Intent(host, RewardsResultActivity.class);
      intent.putExtras(extras);
      host.startActivity(intent);
   }
}
