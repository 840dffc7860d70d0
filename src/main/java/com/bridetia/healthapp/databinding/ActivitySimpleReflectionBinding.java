/*
 * Inflates or wraps the activity_simple_reflection layout, whose root is a LinearLayout, and keeps
 * direct references to eight of its descendant views so callers need no repeated lookups. Both
 * inflate overloads end in bind, which looks up each view by ID in a fixed order. bind either
 * builds the binding or throws, naming the first ID it could not find. getRoot hands back the root
 * view to whoever displays it.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.RootBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetia.core.component.views.corner.CornerLinearLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.ReflectionEdit;

import viewutil.ViewLookup;

/**
 * Every field is final and set once in the constructor. Through bind, each field is non-null,
 * because bind throws before construction if any lookup fails.
 */
public final class ActivitySimpleReflectionBinding implements RootBinding {
  public final LinearLayout rootView;

  public final MaterialButton completeButton;

  public final ImageView closeImage;

  public final CornerLinearLayout contentLayout;

  public final ReflectionEdit reflectionEdit;

  public final View topView;

  public final TextView descriptionText;

  public final TextView nameText;

  public final TextView weekAndDateText;

  /**
   * Arguments are matched by position. descriptionText, nameText and weekAndDateText are all
   * TextView, so swapping their order here or in bind would compile and silently mix up the
   * fields.
   */
  public ActivitySimpleReflectionBinding(LinearLayout rootView,
      MaterialButton completeButton, ImageView closeImage,
      CornerLinearLayout contentLayout, ReflectionEdit reflectionEdit,
      View topView, TextView descriptionText, TextView nameText,
      TextView weekAndDateText) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.reflectionEdit = reflectionEdit;
    this.topView = topView;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.weekAndDateText = weekAndDateText;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored, as the RootBinding interface
   * requires.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  public static ActivitySimpleReflectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySimpleReflectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return the parent
    // instead of the layout root, and bind needs the root. A non-null parent still supplies the
    // layout params.
    View root = inflater.inflate(LayoutIds.activity_simple_reflection, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySimpleReflectionBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each lookup, so after a break it holds the ID that was not found.
    missingId: {
      id = ViewIds.btnComplete;
      MaterialButton completeButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView closeImage = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = ViewIds.layoutContent;
      CornerLinearLayout contentLayout = (CornerLinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.reflectionEdit;
      ReflectionEdit reflectionEdit = (ReflectionEdit) ViewLookup.findChildViewById(rootView, id);
      if (reflectionEdit == null) {
        break missingId;
      }

      id = ViewIds.top_view;
      View topView = ViewLookup.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = ViewIds.tvReflectionDesc;
      TextView descriptionText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.tvReflectionName;
      TextView nameText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.tvWeekAndDate;
      TextView weekAndDateText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (weekAndDateText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySimpleReflectionBinding((LinearLayout) rootView, completeButton,
          closeImage, contentLayout, reflectionEdit, topView, descriptionText, nameText,
          weekAndDateText);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
