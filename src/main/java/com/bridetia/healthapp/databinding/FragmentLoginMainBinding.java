/*
 * Wraps the views of the fragment_login_main layout so callers reach them through typed final
 * fields instead of repeated lookups. The inflate overloads build the view tree and hand its root
 * to bind. bind checks ten child ids in a fixed order and constructs the binding only when every
 * one yields a non-null view; otherwise it throws, naming the first id that failed. The root is
 * stored as a ConstraintLayout and returned by b().
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import b2.a_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import n8.b_2;

public final class FragmentLoginMainBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton emailLoginButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final MaterialButton googleLoginButton;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView termNoteText;

  /**
   * Parameter order differs from field order, and bind passes arguments in this order. The two
   * buttons share a type, as do the two TextViews, so swapping either pair would still compile but
   * point fields at the wrong views.
   */
  public FragmentLoginMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton emailLoginButton, @NonNull MaterialButton googleLoginButton,
      @NonNull ImageView backImage, @NonNull TextView loginText, @NonNull TextView termNoteText) {
    this.rootView = rootView;
    this.emailLoginButton = emailLoginButton;
    this.googleLoginButton = googleLoginButton;
    this.backImage = backImage;
    this.loginText = loginText;
    this.termNoteText = termNoteText;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false lets the parent supply layout params while
    // the call still returns the layout's own root rather than the parent; attachment is left to
    // addView below.
    View root = inflater.inflate(LayoutIds.fragment_login_main, parent, false);
    // A true flag requires a non-null parent, since parent.addView runs unconditionally in this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Example: if tvLogin is absent, id holds ViewIds.tvLogin when the break runs. The views found
    // before it are dropped, tvNote, tvTermNote and tvTitle are never checked, and the message
    // ends with tvLogin's resource name.
    missingId: {
      id = ViewIds.btnEmailLogin;
      MaterialButton emailLoginButton = b_2.z(rootView, id);
      if (emailLoginButton == null) {
        break missingId;
      }

      id = ViewIds.btnFacebookLogin;
      MaterialButton btnFacebookLogin = b_2.z(rootView, id);
      if (btnFacebookLogin == null) {
        break missingId;
      }

      id = ViewIds.btnGoogleLogin;
      MaterialButton googleLoginButton = b_2.z(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = ViewIds.glTop;
      Guideline glTop = b_2.z(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView backImage = b_2.z(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = ViewIds.ivLogo;
      ShapeableImageView ivLogo = b_2.z(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ViewIds.tvLogin;
      TextView loginText = b_2.z(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = ViewIds.tvNote;
      TextView tvNote = b_2.z(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = ViewIds.tvTermNote;
      TextView termNoteText = b_2.z(rootView, id);
      if (termNoteText == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = b_2.z(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when every child is present.
      return new FragmentLoginMainBinding((ConstraintLayout) rootView, emailLoginButton,
          googleLoginButton, backImage, loginText, termNoteText);
    }
    // id still holds the value whose lookup returned null, so the resource name reported is
    // exactly the view that stopped binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
