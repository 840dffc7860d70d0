/*
 * Binds the reflection-description layout, whose root is a CornerLinearLayout, to a holder
 * exposing five child views: a next button, back and close images, and two text views. inflate
 * inflates the layout, attaches it if asked, and passes the root to bind. bind searches the five
 * ids in order and either stores them all or throws naming the first that is missing.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetia.core.component.views.corner.CornerLinearLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewFinder;

public final class FragmentReflectionDescBinding implements ViewBinding {
  public final CornerLinearLayout rootView;

  public final MaterialButton btnNext;

  public final ImageView ivBack;

  public final ImageView ivClose;

  public final TextView tvExample;

  public final TextView tvName;

  public FragmentReflectionDescBinding(CornerLinearLayout rootView,
      MaterialButton btnNext, ImageView ivBack, ImageView ivClose,
      TextView tvExample, TextView tvName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.tvExample = tvExample;
    this.tvName = tvName;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentReflectionDescBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentReflectionDescBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root, and addView attaches it afterwards when requested. A null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(LayoutIds.fragment_reflection_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentReflectionDescBinding bind(View rootView) {
    int id;
    // id is set before every search, so a break out of this block leaves it naming the absent
    // view. If btnNext is missing, for example, nothing after it is searched.
    missingId: {
      id = ViewIds.btnNext;
      MaterialButton btnNext = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.tvExample;
      TextView tvExample = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      TextView tvName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All five lookups succeeded. The root is cast to CornerLinearLayout, which the layout's top
      // element must be.
      return new FragmentReflectionDescBinding((CornerLinearLayout) rootView, btnNext, ivBack,
          ivClose, tvExample, tvName);
    }
    // This is the sole failure exit, and it throws with the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
