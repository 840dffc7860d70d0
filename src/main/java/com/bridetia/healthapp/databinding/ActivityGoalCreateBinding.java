/*
 * Wraps the goal-creation layout in a holder of typed child-view references. inflate builds the
 * tree and hands its root to bind, which searches for each required child in a fixed order and
 * constructs the holder only when all are found. Three children, catSpace, ivShadow and tvTitle,
 * must be present for bind to succeed but are not kept as fields. The save button is exposed as
 * its own nested binding rather than as a plain view. A missing child makes bind throw, so a
 * holder once built has every field non-null.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.bridetia.core.component.views.RoleTextView;
import com.bridetia.core.component.views.corner.CornerFrameLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.ActionEditText;
import com.bridetia.healthapp.views.dressup.DressUpView;

import androidx.viewbinding.ViewBindings;

public final class ActivityGoalCreateBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppBarLayout appBar;

  public final CornerFrameLayout cflTab;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final ActionEditText etName;

  public final RoleTextView fadeText;

  public final FrameLayout flHint;

  public final FrameLayout flLav;

  public final ShapeableImageView ivBack;

  public final ImageView ivBg;

  public final ImageView ivBottomShadow;

  public final ShapeableImageView ivIcon;

  public final DressUpView lav;

  /**
   * Nested holder for an included layout, bound from the view found under the layoutSaveButton ID,
   * so its inner children are reached through this object rather than directly.
   */
  public final LayoutSaveIconButtonBinding layoutSaveButton;

  public final LinearLayout llEdit;

  public final MotionLayout motionLayout;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final TabLayout tabLayout;

  /**
   * Typed only as View because the lookup below does not cast it. The ID it is found under is
   * top_view, not topView.
   */
  public final View topView;

  public final TextView tvMoreSetting;

  public final TextView tvRepeat;

  public final TextView tvStart;

  public final TextView tvSuggested;

  public final TextView tvUndo;

  public final ViewPager2 viewPager;

  /**
   * Stores views that bind has already found and cast; it does no checks of its own, so calling it
   * directly with nulls would break the non-null guarantee bind gives.
   */
  public ActivityGoalCreateBinding(FrameLayout rootView, AppBarLayout appBar,
      CornerFrameLayout cflTab, CollapsingToolbarLayout collapsingToolbarLayout,
      ActionEditText etName, RoleTextView fadeText, FrameLayout flHint,
      FrameLayout flLav, ShapeableImageView ivBack, ImageView ivBg,
      ImageView ivBottomShadow, ShapeableImageView ivIcon,
      DressUpView lav, LayoutSaveIconButtonBinding layoutSaveButton,
      LinearLayout llEdit, MotionLayout motionLayout,
      RecyclerView recyclerView, NestedScrollView scrollView,
      TabLayout tabLayout, View topView, TextView tvMoreSetting,
      TextView tvRepeat, TextView tvStart, TextView tvSuggested,
      TextView tvUndo, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cflTab = cflTab;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.etName = etName;
    this.fadeText = fadeText;
    this.flHint = flHint;
    this.flLav = flLav;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivBottomShadow = ivBottomShadow;
    this.ivIcon = ivIcon;
    this.lav = lav;
    this.layoutSaveButton = layoutSaveButton;
    this.llEdit = llEdit;
    this.motionLayout = motionLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.topView = topView;
    this.tvMoreSetting = tvMoreSetting;
    this.tvRepeat = tvRepeat;
    this.tvStart = tvStart;
    this.tvSuggested = tvSuggested;
    this.tvUndo = tvUndo;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityGoalCreateBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller is responsible for placing getRoot()
    // into a hierarchy.
    return inflate(inflater, null, false);
  }

  public static ActivityGoalCreateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the returned view is the layout root that bind expects, not the
    // parent. When attachToParent is true, parent must not be null because addView is called on
    // it.
    View root = inflater.inflate(LayoutIds.activity_goal_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGoalCreateBinding bind(View rootView) {
    int id;
    // Every step stores the ID before searching, so a break leaves id naming the first child
    // missing in this order. For example, if both flHint and tvUndo are absent, the message names
    // flHint.
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // catSpace is only checked for presence: it is never passed to the constructor, yet its
      // absence still makes bind throw.
      id = ViewIds.catSpace;
      Space catSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (catSpace == null) {
        break missingId;
      }

      id = ViewIds.cflTab;
      CornerFrameLayout cflTab = (CornerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cflTab == null) {
        break missingId;
      }

      id = ViewIds.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = ViewIds.etName;
      ActionEditText etName = (ActionEditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = ViewIds.fadeText;
      RoleTextView fadeText = (RoleTextView) ViewBindings.findChildViewById(rootView, id);
      if (fadeText == null) {
        break missingId;
      }

      id = ViewIds.flHint;
      FrameLayout flHint = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHint == null) {
        break missingId;
      }

      id = ViewIds.flLav;
      FrameLayout flLav = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLav == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ShapeableImageView ivBack = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivBg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = ViewIds.ivBottomShadow;
      ImageView ivBottomShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomShadow == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      ShapeableImageView ivIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Like catSpace, ivShadow is required here but not stored in the holder.
      id = ViewIds.ivShadow;
      ShapeableImageView ivShadow = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = ViewIds.lav;
      DressUpView lav = (DressUpView) ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = ViewIds.layoutSaveButton;
      // Left as a plain View because it is the root of an included layout, which is then bound as
      // a whole by the nested binding's own bind.
      View layoutSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveButton == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises happens before
      // llEdit and the later children are checked.
      LayoutSaveIconButtonBinding binding_layoutSaveButton = LayoutSaveIconButtonBinding.bind(layoutSaveButton);

      id = ViewIds.llEdit;
      LinearLayout llEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = ViewIds.motionLayout;
      MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The resource ID uses the snake-case name top_view, while the field is topView. The
      // missing-view message would show the top_view name.
      id = ViewIds.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = ViewIds.tvMoreSetting;
      TextView tvMoreSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSetting == null) {
        break missingId;
      }

      id = ViewIds.tvRepeat;
      TextView tvRepeat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = ViewIds.tvStart;
      TextView tvStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = ViewIds.tvSuggested;
      TextView tvSuggested = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuggested == null) {
        break missingId;
      }

      // tvTitle is another presence-only check; the holder exposes no field for it.
      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvUndo;
      TextView tvUndo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed. Any other root element type
      // throws ClassCastException after all child lookups have passed.
      return new ActivityGoalCreateBinding((FrameLayout) rootView, appBar, cflTab,
          collapsingToolbarLayout, etName, fadeText, flHint, flLav, ivBack, ivBg, ivBottomShadow,
          ivIcon, lav, binding_layoutSaveButton, llEdit, motionLayout, recyclerView, scrollView,
          tabLayout, topView, tvMoreSetting, tvRepeat, tvStart, tvSuggested, tvUndo, viewPager);
    }
    // Reached only by a break. getResourceName turns the failed ID into its package:type/entry
    // name, so the exception names the child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
