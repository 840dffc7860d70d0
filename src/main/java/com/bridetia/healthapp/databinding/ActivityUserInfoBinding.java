/*
 * Binds the activity_user_info layout, a ConstraintLayout root, exposing a logout button, a back
 * image, six LinearLayout rows, a MotionLayout, a NestedScrollView, a top view and eight
 * TextViews. inflate creates the root detached, attaches it to parent on request, and passes it to
 * bind. bind looks up every required ID in the order written, breaking out at the first null and
 * throwing a NullPointerException with that ID's resource name. Only when all lookups succeed does
 * it cast the root and pass the views positionally to the constructor, so the result never holds
 * null fields.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import binding.RootBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.LoginButton;

import viewutil.ViewLookup;

public final class ActivityUserInfoBinding implements RootBinding {
  /**
   * The root view, as cast by bind and returned by getRoot.
   */
  public final ConstraintLayout rootView;

  /**
   * Filled from the btnLogout ID and typed as the app's LoginButton view.
   */
  public final LoginButton logoutButton;

  public final ImageView backImage;

  /**
   * The six LinearLayout fields each come from an ll-prefixed ID of matching name, for example
   * emailLayout from llEmail and userIdLayout from llUserId.
   */
  public final LinearLayout emailLayout;

  public final LinearLayout genderLayout;

  public final LinearLayout nicknameLayout;

  public final LinearLayout petGenderLayout;

  public final LinearLayout petNicknameLayout;

  public final LinearLayout userIdLayout;

  /**
   * A descendant found by ID like the other views, separate from the ConstraintLayout root.
   */
  public final MotionLayout motionLayout;

  public final NestedScrollView scrollView;

  /**
   * Found under the top_view ID, which uses an underscore unlike the other IDs.
   */
  public final View topView;

  /**
   * The TextView fields come from tv-prefixed IDs, for example emailText from tvEmail and
   * userNumberText from tvUserNumber.
   */
  public final TextView emailText;

  public final TextView petAgeText;

  public final TextView petGenderText;

  public final TextView petNameText;

  public final TextView unregisterText;

  public final TextView userGenderText;

  public final TextView userNumberText;

  public final TextView usernameText;

  /**
   * Takes twenty views, assigned positionally. Many share a type (six LinearLayout, eight
   * TextView), so reordering parameters or bind's arguments would still compile but silently bind
   * the wrong views to fields.
   */
  public ActivityUserInfoBinding(ConstraintLayout rootView,
      LoginButton logoutButton, ImageView backImage,
      LinearLayout emailLayout, LinearLayout genderLayout,
      LinearLayout nicknameLayout, LinearLayout petGenderLayout,
      LinearLayout petNicknameLayout, LinearLayout userIdLayout,
      MotionLayout motionLayout, NestedScrollView scrollView,
      View topView, TextView emailText, TextView petAgeText,
      TextView petGenderText, TextView petNameText,
      TextView unregisterText, TextView userGenderText,
      TextView userNumberText, TextView usernameText) {
    this.rootView = rootView;
    this.logoutButton = logoutButton;
    this.backImage = backImage;
    this.emailLayout = emailLayout;
    this.genderLayout = genderLayout;
    this.nicknameLayout = nicknameLayout;
    this.petGenderLayout = petGenderLayout;
    this.petNicknameLayout = petNicknameLayout;
    this.userIdLayout = userIdLayout;
    this.motionLayout = motionLayout;
    this.scrollView = scrollView;
    this.topView = topView;
    this.emailText = emailText;
    this.petAgeText = petAgeText;
    this.petGenderText = petGenderText;
    this.petNameText = petNameText;
    this.unregisterText = unregisterText;
    this.userGenderText = userGenderText;
    this.userNumberText = userNumberText;
    this.usernameText = usernameText;
  }

  /**
   * Returns the ConstraintLayout stored by the constructor, as RootBinding requires.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root gets no container layout params.
   */
  public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root. Passing true would return
    // parent instead, which bind could not cast or search correctly.
    View root = inflater.inflate(LayoutIds.activity_user_info, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserInfoBinding bind(View rootView) {
    int id;
    // The labeled block gives every lookup a single exit. id is assigned before each lookup, so a
    // break leaves it holding the ID that returned null.
    missingId: {
      id = ViewIds.btnLogout;
      LoginButton logoutButton = (LoginButton) ViewLookup.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView backImage = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = ViewIds.ivShadow;
      ShapeableImageView ivShadow = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = ViewIds.llBottom;
      LinearLayout llBottom = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = ViewIds.llEmail;
      LinearLayout emailLayout = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = ViewIds.llGender;
      LinearLayout genderLayout = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = ViewIds.llNickname;
      LinearLayout nicknameLayout = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = ViewIds.llPetGender;
      LinearLayout petGenderLayout = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (petGenderLayout == null) {
        break missingId;
      }

      id = ViewIds.llPetNickname;
      LinearLayout petNicknameLayout = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (petNicknameLayout == null) {
        break missingId;
      }

      id = ViewIds.llUserId;
      LinearLayout userIdLayout = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (userIdLayout == null) {
        break missingId;
      }

      // The MotionLayout is looked up as a descendant. The root is cast to ConstraintLayout
      // separately when the binding is constructed.
      id = ViewIds.motionLayout;
      MotionLayout motionLayout = (MotionLayout) ViewLookup.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewLookup.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.top_view;
      View topView = ViewLookup.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The TextView lookups run in the order written. If several are absent, only the first one
      // reached is reported.
      id = ViewIds.tvEmail;
      TextView emailText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = ViewIds.tvPetAge;
      TextView petAgeText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (petAgeText == null) {
        break missingId;
      }

      id = ViewIds.tvPetGender;
      TextView petGenderText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (petGenderText == null) {
        break missingId;
      }

      id = ViewIds.tvPetName;
      TextView petNameText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (petNameText == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvUnregister;
      TextView unregisterText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (unregisterText == null) {
        break missingId;
      }

      id = ViewIds.tvUserGender;
      TextView userGenderText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (userGenderText == null) {
        break missingId;
      }

      id = ViewIds.tvUserNumber;
      TextView userNumberText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (userNumberText == null) {
        break missingId;
      }

      id = ViewIds.tvUsername;
      TextView usernameText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout. That
      // check happens only after every lookup has succeeded.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, logoutButton, backImage,
          emailLayout, genderLayout, nicknameLayout, petGenderLayout, petNicknameLayout,
          userIdLayout, motionLayout, scrollView, topView, emailText, petAgeText, petGenderText,
          petNameText, unregisterText, userGenderText, userNumberText, usernameText);
    }
    // Reached only through a break. getResourceName turns id into its package:type/name form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
