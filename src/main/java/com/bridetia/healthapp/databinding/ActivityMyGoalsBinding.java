/*
 * Gives typed access to the views of the goals-list screen layout. inflate builds the tree from
 * LayoutIds.activity_my_goals and passes the root to bind. bind checks seven IDs in order and
 * turns the add-button child into a nested LayoutSaveIconButtonBinding. It keeps five references
 * plus the root and throws at the first absent ID.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewUtils;

public final class ActivityMyGoalsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * A nested binding, not a view, built from the child under ViewIds.layoutAddBtn.
   */
  @NonNull
  public final LayoutSaveIconButtonBinding layoutAddBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMyGoalsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LayoutSaveIconButtonBinding layoutAddBtn, @NonNull TabLayout tabLayout,
      @NonNull View topView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutAddBtn = layoutAddBtn;
    this.tabLayout = tabLayout;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.activity_my_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGoalsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = ViewIds.ivBack;
      ImageView ivBack = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.layoutAddBtn;
      // Kept as a plain View because it is passed to the nested bind instead of being cast.
      View layoutAddBtn = ViewUtils.findChildViewById(rootView, id);
      if (layoutAddBtn == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null from here.
      LayoutSaveIconButtonBinding binding_layoutAddBtn = LayoutSaveIconButtonBinding.bind(layoutAddBtn);

      id = ViewIds.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewUtils.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // toolbar is required and must be a FrameLayout, yet it is not passed to the constructor.
      id = ViewIds.toolbar;
      FrameLayout toolbar = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.top_view;
      View topView = ViewUtils.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // tvTitle is likewise required without being kept in a field.
      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewUtils.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new ActivityMyGoalsBinding((ConstraintLayout) rootView, ivBack, binding_layoutAddBtn,
          tabLayout, topView, viewPager);
    }
    // id holds the first ID whose lookup gave null. For example, with ivBack present but
    // layoutAddBtn absent, the message names ViewIds.layoutAddBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
