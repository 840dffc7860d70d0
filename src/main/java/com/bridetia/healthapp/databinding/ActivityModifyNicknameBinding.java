/*
 * Gives typed access to the views of the nickname-editing screen layout. inflate builds the tree
 * from LayoutIds.activity_modify_nickname and passes the root to bind. bind looks up nine child
 * IDs in order, keeps eight of them with the root in final fields, and throws at the first one
 * that is missing. getRoot returns the ConstraintLayout root.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewUtils;

public final class ActivityModifyNicknameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Typed as EditText because bind casts it so, meaning the view under ViewIds.etNickname must be
   * an EditText or a subclass.
   */
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the arguments without checks; bind is the path that guarantees each is non-null.
   */
  public ActivityModifyNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull EditText etNickname, @NonNull ImageView ivBack,
      @NonNull MotionLayout motionLayout, @NonNull NestedScrollView scrollView,
      @NonNull View topView, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNickname = etNickname;
    this.ivBack = ivBack;
    this.motionLayout = motionLayout;
    this.scrollView = scrollView;
    this.topView = topView;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to produce layout params, since attachToRoot is false.
    // If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.activity_modify_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNicknameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = ViewIds.btnConfirm;
      // Each cast runs before its null check, so a view of the wrong type with this ID throws
      // ClassCastException instead of being reported as missing.
      MaterialButton btnConfirm = (MaterialButton) ViewUtils.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ViewIds.etNickname;
      EditText etNickname = (EditText) ViewUtils.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView ivBack = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // ivShadow must be present or bind throws, but it is not passed on and no field keeps it.
      id = ViewIds.ivShadow;
      ShapeableImageView ivShadow = (ShapeableImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = ViewIds.motionLayout;
      MotionLayout motionLayout = (MotionLayout) ViewUtils.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewUtils.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.top_view;
      View topView = ViewUtils.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = ViewIds.tvHint;
      TextView tvHint = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Checked last, so a layout missing both tvHint and tvTitle reports only tvHint.
      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type fails with
      // ClassCastException.
      return new ActivityModifyNicknameBinding((ConstraintLayout) rootView, btnConfirm, etNickname,
          ivBack, motionLayout, scrollView, topView, tvHint, tvTitle);
    }
    // id still holds the ID whose lookup returned null. For example, if only scrollView is absent,
    // the six earlier lookups succeed and the message names ViewIds.scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
