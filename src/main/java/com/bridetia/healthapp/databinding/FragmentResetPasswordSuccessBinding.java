/*
 * Binds the reset-password-success layout to a holder that exposes only the root ConstraintLayout
 * and the next button. inflate inflates the layout, attaches it if asked, and passes the root to
 * bind. bind requires five children to be present, in a fixed order, yet keeps only btnNext. It
 * throws naming the first id that is absent.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewFinder;

public final class FragmentResetPasswordSuccessBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnNext;

  public FragmentResetPasswordSuccessBinding(ConstraintLayout rootView,
      MaterialButton btnNext) {
    this.rootView = rootView;
    this.btnNext = btnNext;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentResetPasswordSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentResetPasswordSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; addView attaches it afterwards only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(LayoutIds.fragment_reset_password_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentResetPasswordSuccessBinding bind(View rootView) {
    int id;
    // A break out of this block leaves id set to the view that was not found. For example, if
    // glTop is missing, the message names glTop and the three later ids are not searched.
    missingId: {
      id = ViewIds.btnNext;
      MaterialButton btnNext = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // glTop, ivBack, ivIcon and tvTitle are presence checks only. Each must exist with the
      // stated type, but none is stored. Here ivBack must be a ShapeableImageView.
      id = ViewIds.glTop;
      Guideline glTop = (Guideline) ViewFinder.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ShapeableImageView ivBack = (ShapeableImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      ImageView ivIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only btnNext is handed to the holder, so the other four checked views are not reachable
      // through it.
      return new FragmentResetPasswordSuccessBinding((ConstraintLayout) rootView, btnNext);
    }
    // The id left by the break is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
