/*
 * Gives the profile screen typed access to its root LinearLayout and the child views it works
 * with: a calendar, several cards, paging images, a scroll view, a MotionLayout and text fields.
 * The inflate overloads build the tree from LayoutIds.activity_profile and pass the root to bind.
 * bind resolves the children by id in a fixed order and stops at the first one it cannot find.
 * Only bind checks that views exist; the public constructor accepts whatever it is given. getRoot
 * returns the same LinearLayout that bind received, for use as the content view.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.necer.calendar.NCalendar;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; it is the object getRoot
   * returns.
   */
  public final LinearLayout rootView;

  /**
   * NCalendar comes from the com.necer.calendar library, not from the platform.
   */
  public final NCalendar calendar;

  public final FrameLayout flSampleData;

  public final ImageView ivBack;

  public final ShapeableImageView ivIcon;

  public final ImageView ivJourney;

  public final AppCompatImageView ivSetting;

  public final MaterialCardView layoutVip;

  public final LinearLayout llLogin;

  public final MaterialCardView mcvCalendar;

  public final MaterialCardView mcvHistory;

  public final MaterialCardView mcvJourney;

  public final MaterialCardView mcvMyGoals;

  public final MotionLayout motionLayout;

  public final LinearLayout rlInfo;

  public final NestedScrollView scrollView;

  public final View statusView;

  public final TextView tvApp;

  public final TextView tvMonth;

  public final TextView tvMoodTitle;

  public final TextView tvName;

  /**
   * Held as ShapeableImageView, as is tvPrePage; bind casts both lookups to that type.
   */
  public final ShapeableImageView tvNextPage;

  public final ShapeableImageView tvPrePage;

  public final TextView tvSampleMood;

  public final TextView tvUserNumber;

  public final TextView tvVip;

  /**
   * Parameters are positional and many share a type: five are MaterialCardView, seven are TextView
   * and three are ShapeableImageView. Reordering them here without changing the call in bind still
   * compiles, but it wires views to the wrong fields.
   */
  public ActivityProfileBinding(LinearLayout rootView, NCalendar calendar,
      FrameLayout flSampleData, ImageView ivBack,
      ShapeableImageView ivIcon, ImageView ivJourney,
      AppCompatImageView ivSetting, MaterialCardView layoutVip,
      LinearLayout llLogin, MaterialCardView mcvCalendar,
      MaterialCardView mcvHistory, MaterialCardView mcvJourney,
      MaterialCardView mcvMyGoals, MotionLayout motionLayout,
      LinearLayout rlInfo, NestedScrollView scrollView, View statusView,
      TextView tvApp, TextView tvMonth, TextView tvMoodTitle,
      TextView tvName, ShapeableImageView tvNextPage,
      ShapeableImageView tvPrePage, TextView tvSampleMood,
      TextView tvUserNumber, TextView tvVip) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.flSampleData = flSampleData;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivJourney = ivJourney;
    this.ivSetting = ivSetting;
    this.layoutVip = layoutVip;
    this.llLogin = llLogin;
    this.mcvCalendar = mcvCalendar;
    this.mcvHistory = mcvHistory;
    this.mcvJourney = mcvJourney;
    this.mcvMyGoals = mcvMyGoals;
    this.motionLayout = motionLayout;
    this.rlInfo = rlInfo;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.tvApp = tvApp;
    this.tvMonth = tvMonth;
    this.tvMoodTitle = tvMoodTitle;
    this.tvName = tvName;
    this.tvNextPage = tvNextPage;
    this.tvPrePage = tvPrePage;
    this.tvSampleMood = tvSampleMood;
    this.tvUserNumber = tvUserNumber;
    this.tvVip = tvVip;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root gets no layout
   * params from a parent.
   */
  public static ActivityProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens below so that bind always receives the inflated root rather than the parent. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProfileBinding bind(View rootView) {
    int id;
    // Every lookup assigns id before searching, so breaking out of this block leaves id set to the
    // view that was not found. The check order therefore decides which id the error reports when
    // several views are missing.
    missingId: {
      // calendar is checked first: if it is absent, no other view is searched and the exception
      // names ViewIds.calendar, even when later views are missing too.
      id = ViewIds.calendar;
      NCalendar calendar = (NCalendar) ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = ViewIds.flSampleData;
      FrameLayout flSampleData = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSampleData == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      // A found view of another class fails this cast with ClassCastException instead of taking
      // the missing-view path; the same holds for each cast lookup below.
      ShapeableImageView ivIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.ivJourney;
      ImageView ivJourney = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJourney == null) {
        break missingId;
      }

      id = ViewIds.ivSetting;
      AppCompatImageView ivSetting =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = ViewIds.ivShadow;
      ShapeableImageView ivShadow =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = ViewIds.layoutVip;
      MaterialCardView layoutVip = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
        break missingId;
      }

      id = ViewIds.llLogin;
      LinearLayout llLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = ViewIds.mcvAccount;
      MaterialCardView mcvAccount = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvAccount == null) {
        break missingId;
      }

      id = ViewIds.mcvCalendar;
      MaterialCardView mcvCalendar =
          (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvCalendar == null) {
        break missingId;
      }

      id = ViewIds.mcvHistory;
      MaterialCardView mcvHistory = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvHistory == null) {
        break missingId;
      }

      id = ViewIds.mcvJourney;
      MaterialCardView mcvJourney = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvJourney == null) {
        break missingId;
      }

      id = ViewIds.mcvMyGoals;
      MaterialCardView mcvMyGoals = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvMyGoals == null) {
        break missingId;
      }

      id = ViewIds.motionLayout;
      MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = ViewIds.rlInfo;
      LinearLayout rlInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.statusView;
      // statusView is fetched as a plain View with no cast, so any view type with this id is
      // accepted.
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ViewIds.tvApp;
      TextView tvApp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = ViewIds.tvMonth;
      TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = ViewIds.tvMoodTitle;
      TextView tvMoodTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoodTitle == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tvNextPage;
      // Both paging views are cast to ShapeableImageView, matching their field types.
      ShapeableImageView tvNextPage =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextPage == null) {
        break missingId;
      }

      id = ViewIds.tvPrePage;
      ShapeableImageView tvPrePage =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrePage == null) {
        break missingId;
      }

      id = ViewIds.tvSampleMood;
      TextView tvSampleMood = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSampleMood == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvUserNumber;
      TextView tvUserNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumber == null) {
        break missingId;
      }

      id = ViewIds.tvVip;
      TextView tvVip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly, and the cast requires the layout's root
      // to be a LinearLayout.
      return new ActivityProfileBinding((LinearLayout) rootView, calendar, flSampleData, ivBack,
          ivIcon, ivJourney, ivSetting, layoutVip, llLogin, mcvCalendar, mcvHistory, mcvJourney,
          mcvMyGoals, motionLayout, rlInfo, scrollView, statusView, tvApp, tvMonth, tvMoodTitle,
          tvName, tvNextPage, tvPrePage, tvSampleMood, tvUserNumber, tvVip);
    }
    // Reached only when a lookup returned null. getResourceName turns the saved id into its
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
