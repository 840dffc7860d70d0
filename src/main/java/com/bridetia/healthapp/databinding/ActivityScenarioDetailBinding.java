/*
 * Binds the scenario-detail screen, with a collapsing app bar header, progress bar, scene texts
 * and a list, to typed fields. inflate creates the tree and bind walks the required ids in order.
 * The first null result aborts with an exception naming that id, so a returned instance always has
 * every field populated. Two views, the collapsing toolbar and the settings button, must exist for
 * bind to succeed but are checked only for presence.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import b2.a_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import n8.b_2;

public final class ActivityScenarioDetailBinding implements a_2 {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageButton ivBack;

  /**
   * Typed as plain View, so any kind of view at this id satisfies the binding.
   */
  @NonNull
  public final View ivTopBg;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearProgressIndicator progressNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSceneDesc;

  @NonNull
  public final TextView tvSceneName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns references without checking them; only bind ensures they are non-null.
   */
  public ActivityScenarioDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatImageButton ivBack, @NonNull View ivTopBg,
      @NonNull LinearLayout llTop, @NonNull LinearProgressIndicator progressNum,
      @NonNull RecyclerView recyclerView, @NonNull View topView, @NonNull TextView tvProgress,
      @NonNull TextView tvSceneDesc, @NonNull TextView tvSceneName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.llTop = llTop;
    this.progressNum = progressNum;
    this.recyclerView = recyclerView;
    this.topView = topView;
    this.tvProgress = tvProgress;
    this.tvSceneDesc = tvSceneDesc;
    this.tvSceneName = tvSceneName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ActivityScenarioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenarioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; that happens on the next lines, and only when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_scenario_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScenarioDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so after a break id names exactly the view that was
    // missing.
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appBar = (AppBarLayout) b_2.z(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Required to be present; a missing collapsing toolbar ends the bind before ivBack is
      // checked.
      id = ViewIds.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) b_2.z(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      AppCompatImageButton ivBack = (AppCompatImageButton) b_2.z(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // ivSetting is checked for presence only; its absence fails the bind just like the others.
      id = ViewIds.ivSetting;
      AppCompatImageButton ivSetting = (AppCompatImageButton) b_2.z(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = ViewIds.ivTopBg;
      // No cast here, so only a null result can make this step fail.
      View ivTopBg = b_2.z(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = ViewIds.llTop;
      LinearLayout llTop = (LinearLayout) b_2.z(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = ViewIds.progressNum;
      LinearProgressIndicator progressNum = (LinearProgressIndicator) b_2.z(rootView, id);
      if (progressNum == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) b_2.z(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.topView;
      View topView = b_2.z(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = ViewIds.tvProgress;
      TextView tvProgress = (TextView) b_2.z(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = ViewIds.tvSceneDesc;
      TextView tvSceneDesc = (TextView) b_2.z(rootView, id);
      if (tvSceneDesc == null) {
        break missingId;
      }

      id = ViewIds.tvSceneName;
      TextView tvSceneName = (TextView) b_2.z(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) b_2.z(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different root type throws ClassCastException at this
      // cast.
      return new ActivityScenarioDetailBinding((FrameLayout) rootView, appBar, ivBack, ivTopBg,
          llTop, progressNum, recyclerView, topView, tvProgress, tvSceneDesc, tvSceneName, tvTitle);
    }
    // When several ids are missing, only the earliest in lookup order is reported; for example, if
    // both appBar and tvTitle are absent, the message names appBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
