/*
 * Binds the activity_unregister layout, a ConstraintLayout root holding a LoginButton, a back
 * ImageView, a LinearLayout and a top View. inflate produces the detached root, attaches it on
 * request, and hands it to bind. bind checks the IDs in order and throws a NullPointerException
 * naming the first absent one.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.RootBinding;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.LoginButton;

import viewutil.ViewLookup;

public final class ActivityUnregisterBinding implements RootBinding {
  public final ConstraintLayout rootView;

  /**
   * Filled from the btnUnregister ID, although the field is named loginButton. Search by ID when
   * matching it to the layout.
   */
  public final LoginButton loginButton;

  public final ImageView backImage;

  public final LinearLayout agreeLayout;

  public final View topView;

  /**
   * Arguments are assigned positionally, in the same order bind passes them.
   */
  public ActivityUnregisterBinding(ConstraintLayout rootView,
      LoginButton loginButton, ImageView backImage,
      LinearLayout agreeLayout, View topView) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.backImage = backImage;
    this.agreeLayout = agreeLayout;
    this.topView = topView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityUnregisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUnregisterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root itself rather than parent.
    View root = inflater.inflate(LayoutIds.activity_unregister, parent, false);
    // Manual attach, which needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUnregisterBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so a break out of this block leaves it naming the missing
    // view.
    missingId: {
      id = ViewIds.btnUnregister;
      LoginButton loginButton = (LoginButton) ViewLookup.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView backImage = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = ViewIds.llAgree;
      LinearLayout agreeLayout = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = ViewIds.top_view;
      View topView = ViewLookup.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView title = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityUnregisterBinding((ConstraintLayout) rootView, loginButton, backImage,
          agreeLayout, topView);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
