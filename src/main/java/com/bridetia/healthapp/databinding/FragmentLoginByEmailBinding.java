/*
 * Binds LayoutIds.fragment_login_by_email, a ScrollView screen with a back image, an included
 * content layout and a LoginButton. It also holds a forgot-password text, ivGoogleLogin and a
 * bottom spacer. inflate builds the tree and hands the root to bind. bind checks nine ids in order
 * and throws on the first missing one. Six views plus the root are kept, and the include at
 * layoutContent is wrapped in LayoutEmailLoginContentBinding.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.views.LoginButton;

import util.ViewLookup;

public final class FragmentLoginByEmailBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LoginButton btnNext;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final AppCompatImageView ivGoogleLogin;

  /**
   * A nested binding rather than a View; the content layout's views are reached through it.
   */
  @NonNull
  public final LayoutEmailLoginContentBinding layoutContent;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View spaceBottom;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * Stores references without checking them; callers that skip bind must pass views from one
   * inflated tree.
   */
  public FragmentLoginByEmailBinding(@NonNull ScrollView rootView, @NonNull LoginButton btnNext,
      @NonNull ShapeableImageView ivBack, @NonNull AppCompatImageView ivGoogleLogin,
      @NonNull LayoutEmailLoginContentBinding layoutContent, @NonNull View spaceBottom,
      @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.ivGoogleLogin = ivGoogleLogin;
    this.layoutContent = layoutContent;
    this.spaceBottom = spaceBottom;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because false is passed; parent only supplies layout params. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.fragment_login_by_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginByEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break carries the missing view's id to the throw. For
    // example, a layout without ivBack stops with id equal to ViewIds.ivBack.
    missingId: {
      id = ViewIds.btnNext;
      LoginButton btnNext = ViewLookup.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ShapeableImageView ivBack = ViewLookup.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // ivFacebookLogin, llOtherLogin and tvTitle must exist but are not kept as fields; removing
      // one from the layout still makes bind throw.
      id = ViewIds.ivFacebookLogin;
      AppCompatImageView ivFacebookLogin = ViewLookup.findChildViewById(rootView, id);
      if (ivFacebookLogin == null) {
        break missingId;
      }

      id = ViewIds.ivGoogleLogin;
      AppCompatImageView ivGoogleLogin = ViewLookup.findChildViewById(rootView, id);
      if (ivGoogleLogin == null) {
        break missingId;
      }

      // The include is found as a plain View and passed straight to
      // LayoutEmailLoginContentBinding.bind, so that nested bind runs before llOtherLogin is
      // checked.
      id = ViewIds.layoutContent;
      View layoutContent = ViewLookup.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      LayoutEmailLoginContentBinding binding_layoutContent = LayoutEmailLoginContentBinding.bind(layoutContent);

      id = ViewIds.llOtherLogin;
      LinearLayout llOtherLogin = ViewLookup.findChildViewById(rootView, id);
      if (llOtherLogin == null) {
        break missingId;
      }

      id = ViewIds.spaceBottom;
      View spaceBottom = ViewLookup.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = ViewIds.tvForgotPassword;
      TextView tvForgotPassword = ViewLookup.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewLookup.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentLoginByEmailBinding((ScrollView) rootView, btnNext, ivBack,
          ivGoogleLogin, binding_layoutContent, spaceBottom, tvForgotPassword);
    }
    // Reached only through a break; the message carries the package:type/entry resource name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
