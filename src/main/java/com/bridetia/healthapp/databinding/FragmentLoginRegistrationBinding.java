/*
 * Gives typed access to the fragment_login_registration layout: a back image, a next button, and a
 * nested binding over the content child. inflate builds the tree and passes its root to bind. bind
 * checks five ids in order, wraps the content child with LayoutEmailLoginContentBinding.bind, and
 * returns a binding holding the root as a ConstraintLayout. A null lookup at any step ends in a
 * NullPointerException carrying that view's resource name.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import b2.a_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.LoginButton;

import n8.b_2;

public final class FragmentLoginRegistrationBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView backImage;

  @NonNull
  public final LoginButton nextButton;

  @NonNull
  public final LayoutEmailLoginContentBinding contentLayout;

  /**
   * bind supplies arguments in this order (button, then image, then nested binding), which differs
   * from the order the fields are assigned.
   */
  public FragmentLoginRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginButton nextButton, @NonNull ShapeableImageView backImage,
      @NonNull LayoutEmailLoginContentBinding contentLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.nextButton = nextButton;
    this.contentLayout = contentLayout;
  }

  @NonNull
  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attachment happens through addView, so the
    // returned view is always the layout's own root.
    View root = inflater.inflate(LayoutIds.fragment_login_registration, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginRegistrationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = ViewIds.btnNext;
      LoginButton btnNext = b_2.z(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.glTop;
      Guideline glTop = b_2.z(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ShapeableImageView ivBack = b_2.z(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.layoutContent;
      // Typed as a plain View because it is handed straight to the nested binding rather than used
      // as a widget.
      View layoutContent = b_2.z(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. tvTitle is looked
      // up after this call, so if the nested bind throws, the title is never tested.
      LayoutEmailLoginContentBinding contentLayout = LayoutEmailLoginContentBinding.bind(layoutContent);

      id = ViewIds.tvTitle;
      TextView tvTitle = b_2.z(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentLoginRegistrationBinding((ConstraintLayout) rootView, btnNext, ivBack,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
