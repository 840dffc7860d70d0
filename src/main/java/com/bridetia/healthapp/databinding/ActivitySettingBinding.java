/*
 * Exposes the settings screen's views, namely the subscription row, language, feedback, policy and
 * social links, three switches, a motion layout and a scroll view, through one object with typed
 * fields. inflate creates the view tree, and bind resolves every required child by id, stopping at
 * the first absent one with an exception that names it. The root is treated as a ConstraintLayout.
 * Some ids are required to be present without being kept in the result.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import b2.a_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import n8.b_2;

/**
 * Each field is final and set only through the constructor.
 */
public final class ActivitySettingBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llInstagram;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llSubscribe;

  @NonNull
  public final LinearLayout llTermsOfService;

  @NonNull
  public final LinearLayout llTikTok;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialSwitch switchNotify;

  @NonNull
  public final MaterialSwitch switchSound;

  @NonNull
  public final MaterialSwitch switchVibrate;

  /**
   * Filled from the id top_view, not from an id spelled topView, so renaming that id in the layout
   * breaks this lookup.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvFirstDayOfWeek;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvSocialTitle;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * Takes already-resolved views and only stores them; bind is where presence is checked.
   */
  public ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSubscribe, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llInstagram, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llSubscribe,
      @NonNull LinearLayout llTermsOfService, @NonNull LinearLayout llTikTok,
      @NonNull MotionLayout motionLayout, @NonNull NestedScrollView scrollView,
      @NonNull MaterialSwitch switchNotify, @NonNull MaterialSwitch switchSound,
      @NonNull MaterialSwitch switchVibrate, @NonNull View topView,
      @NonNull TextView tvFirstDayOfWeek, @NonNull TextView tvLanguage,
      @NonNull TextView tvSocialTitle, @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSubscribe = ivSubscribe;
    this.llFeedback = llFeedback;
    this.llInstagram = llInstagram;
    this.llLanguage = llLanguage;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llSubscribe = llSubscribe;
    this.llTermsOfService = llTermsOfService;
    this.llTikTok = llTikTok;
    this.motionLayout = motionLayout;
    this.scrollView = scrollView;
    this.switchNotify = switchNotify;
    this.switchSound = switchSound;
    this.switchVibrate = switchVibrate;
    this.topView = topView;
    this.tvFirstDayOfWeek = tvFirstDayOfWeek;
    this.tvLanguage = tvLanguage;
    this.tvSocialTitle = tvSocialTitle;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; if attachToParent is true the
    // view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the throw below, and every break leaves
    // id set to the lookup that returned null.
    missingId: {
      id = ViewIds.ivBack;
      ImageView ivBack = (ImageView) b_2.z(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // ivShadow must be present as a ShapeableImageView; it is checked and then not passed on.
      id = ViewIds.ivShadow;
      ShapeableImageView ivShadow = (ShapeableImageView) b_2.z(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = ViewIds.ivSubscribe;
      ImageView ivSubscribe = (ImageView) b_2.z(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = ViewIds.llFeedback;
      LinearLayout llFeedback = (LinearLayout) b_2.z(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = ViewIds.llInstagram;
      LinearLayout llInstagram = (LinearLayout) b_2.z(rootView, id);
      if (llInstagram == null) {
        break missingId;
      }

      id = ViewIds.llLanguage;
      LinearLayout llLanguage = (LinearLayout) b_2.z(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = ViewIds.llPrivacyPolicy;
      LinearLayout llPrivacyPolicy = (LinearLayout) b_2.z(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = ViewIds.llSubscribe;
      LinearLayout llSubscribe = (LinearLayout) b_2.z(rootView, id);
      if (llSubscribe == null) {
        break missingId;
      }

      id = ViewIds.llTermsOfService;
      LinearLayout llTermsOfService = (LinearLayout) b_2.z(rootView, id);
      if (llTermsOfService == null) {
        break missingId;
      }

      id = ViewIds.llTikTok;
      LinearLayout llTikTok = (LinearLayout) b_2.z(rootView, id);
      if (llTikTok == null) {
        break missingId;
      }

      // A view at this id that is not a MotionLayout makes the cast throw ClassCastException
      // instead of reporting a missing id.
      id = ViewIds.motionLayout;
      MotionLayout motionLayout = (MotionLayout) b_2.z(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      NestedScrollView scrollView = (NestedScrollView) b_2.z(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The three switches are checked in the order notify, sound, vibrate, so with notify and
      // vibrate both missing the error names notify.
      id = ViewIds.switchNotify;
      MaterialSwitch switchNotify = (MaterialSwitch) b_2.z(rootView, id);
      if (switchNotify == null) {
        break missingId;
      }

      id = ViewIds.switchSound;
      MaterialSwitch switchSound = (MaterialSwitch) b_2.z(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      id = ViewIds.switchVibrate;
      MaterialSwitch switchVibrate = (MaterialSwitch) b_2.z(rootView, id);
      if (switchVibrate == null) {
        break missingId;
      }

      id = ViewIds.top_view;
      // No cast is applied, so any view type found at top_view is accepted.
      View topView = b_2.z(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = ViewIds.tvFirstDayOfWeek;
      TextView tvFirstDayOfWeek = (TextView) b_2.z(rootView, id);
      if (tvFirstDayOfWeek == null) {
        break missingId;
      }

      id = ViewIds.tvLanguage;
      TextView tvLanguage = (TextView) b_2.z(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = ViewIds.tvSocialTitle;
      TextView tvSocialTitle = (TextView) b_2.z(rootView, id);
      if (tvSocialTitle == null) {
        break missingId;
      }

      id = ViewIds.tvSubscribe;
      TextView tvSubscribe = (TextView) b_2.z(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // tvTitle is the last required id; it has to resolve too, even though it is not passed to
      // the constructor.
      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) b_2.z(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must actually be a ConstraintLayout, otherwise this cast throws.
      return new ActivitySettingBinding((ConstraintLayout) rootView, ivBack, ivSubscribe,
          llFeedback, llInstagram, llLanguage, llPrivacyPolicy, llSubscribe, llTermsOfService,
          llTikTok, motionLayout, scrollView, switchNotify, switchSound, switchVibrate, topView,
          tvFirstDayOfWeek, tvLanguage, tvSocialTitle, tvSubscribe);
    }
    // The message uses the id's full resource name; getResourceName throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
