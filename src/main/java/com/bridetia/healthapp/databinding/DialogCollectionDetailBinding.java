/*
 * Gives typed access to the image, title and description views of dialog_collection_detail, whose
 * root must be a LinearLayout. inflate builds the hierarchy unattached, adds it to parent only
 * when asked, and passes the root to bind. bind resolves three ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import viewutils.ViewBindings;

public final class DialogCollectionDetailBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView ivImg;

  public final TextView tvDesc;

  public final TextView tvTitle;

  public DialogCollectionDetailBinding(LinearLayout rootView, ImageView ivImg, TextView tvDesc,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogCollectionDetailBinding inflate(LayoutInflater inflater) {
    // A null parent and false return the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static DialogCollectionDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog root that bind needs, not parent; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(LayoutIds.dialog_collection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCollectionDetailBinding bind(View rootView) {
    int id;
    missingId: {
      // With both ivImg and tvTitle absent, the error names ivImg, because it is checked first.
      id = ViewIds.ivImg;
      ImageView ivImg = ViewBindings.findView(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = ViewIds.tvDesc;
      TextView tvDesc = ViewBindings.findView(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findView(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogCollectionDetailBinding((LinearLayout) rootView, ivImg, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
