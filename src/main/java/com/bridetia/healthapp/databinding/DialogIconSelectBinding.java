/*
 * Binds the dialog_icon_select layout: a CornerFrameLayout root with a close icon, a TabLayout and
 * a ViewPager2. inflate builds the tree and passes the root to bind, which resolves the three
 * children by ID in that order. It throws a NullPointerException naming the first one missing, and
 * only a fully resolved tree yields a binding.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bridetia.core.component.views.corner.CornerFrameLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewUtils;

public final class DialogIconSelectBinding implements ViewBinding {
  @NonNull
  public final CornerFrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the references unchecked; callers going through bind get non-null views, while direct
   * callers carry that duty themselves.
   */
  public DialogIconSelectBinding(@NonNull CornerFrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIconSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIconSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. Attachment is a separate addView, so
    // bind receives the CornerFrameLayout that was inflated.
    View root = inflater.inflate(LayoutIds.dialog_icon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIconSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the reported ID: with both ivClose and viewPager missing, the message
      // names ivClose.
      id = ViewIds.ivClose;
      ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.tabLayout;
      TabLayout tabLayout = ViewUtils.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager2 viewPager = ViewUtils.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects a CornerFrameLayout root and throws ClassCastException for any other
      // type, even when all three children were found.
      return new DialogIconSelectBinding((CornerFrameLayout) rootView, ivClose, tabLayout,
          viewPager);
    }
    // id still holds the last attempted lookup, so the resource name in the message is the first
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
