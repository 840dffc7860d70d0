/*
 * Binds four ImageViews from the cloud_layout layout. inflate adds the layout's content straight
 * into a required parent and then binds that parent, so the parent becomes the binding's root.
 * bind casts nothing and throws a NullPointerException naming the first of its four ids it cannot
 * find.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import viewutils.ViewBindings;

public final class CloudLayoutBinding implements ViewBinding {
  /**
   * A plain View, because this is whatever container the content was inflated into or bind was
   * given.
   */
  public final View rootView;

  public final ImageView ivLeftBottom;

  public final ImageView ivLeftTop;

  public final ImageView ivRightBottom;

  public final ImageView ivRightTop;

  public CloudLayoutBinding(View rootView, ImageView ivLeftBottom, ImageView ivLeftTop,
      ImageView ivRightBottom, ImageView ivRightTop) {
    this.rootView = rootView;
    this.ivLeftBottom = ivLeftBottom;
    this.ivLeftTop = ivLeftTop;
    this.ivRightBottom = ivRightBottom;
    this.ivRightTop = ivRightTop;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CloudLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A parent is required because the content is attached to it and it becomes the root; a null
    // parent fails early with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content into parent and its return value is ignored;
    // bind then looks the four views up from parent.
    inflater.inflate(LayoutIds.cloud_layout, parent);
    return bind(parent);
  }

  public static CloudLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id the error names when several are absent: ivLeftBottom first,
      // ivRightTop last.
      id = ViewIds.ivLeftBottom;
      ImageView ivLeftBottom = ViewBindings.findView(rootView, id);
      if (ivLeftBottom == null) {
        break missingId;
      }

      id = ViewIds.ivLeftTop;
      ImageView ivLeftTop = ViewBindings.findView(rootView, id);
      if (ivLeftTop == null) {
        break missingId;
      }

      id = ViewIds.ivRightBottom;
      ImageView ivRightBottom = ViewBindings.findView(rootView, id);
      if (ivRightBottom == null) {
        break missingId;
      }

      id = ViewIds.ivRightTop;
      ImageView ivRightTop = ViewBindings.findView(rootView, id);
      if (ivRightTop == null) {
        break missingId;
      }

      return new CloudLayoutBinding(rootView, ivLeftBottom, ivLeftTop, ivRightBottom, ivRightTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
