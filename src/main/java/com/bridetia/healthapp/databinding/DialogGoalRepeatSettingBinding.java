/*
 * Wraps the repeat-setting dialog layout and gives typed references to its close icon, four
 * LinearLayout rows and four TextViews. Either inflate overload ends in bind, which checks ten ids
 * one after another and calls the constructor only when all of them are present, so a built
 * instance never holds a missing child. llTitle is required by that check but is not kept in a
 * field.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.LayoutBinding;

import com.bridetia.core.component.views.corner.CornerFrameLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import views.ViewLookup;

public final class DialogGoalRepeatSettingBinding implements LayoutBinding {
  /**
   * bind casts the layout root to CornerFrameLayout, so the root in the layout must be of that
   * class.
   */
  @NonNull
  public final CornerFrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final LinearLayout llRepeatEnd;

  @NonNull
  public final LinearLayout llRepeatEndTime;

  @NonNull
  public final LinearLayout llRepeatPeriod;

  @NonNull
  public final TextView tvIsRepeat;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvRepeatEnd;

  @NonNull
  public final TextView tvRepeatEndTime;

  /**
   * Stores references only; the presence checks live in bind, so calling this directly skips them.
   */
  public DialogGoalRepeatSettingBinding(@NonNull CornerFrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llRepeat, @NonNull LinearLayout llRepeatEnd,
      @NonNull LinearLayout llRepeatEndTime, @NonNull LinearLayout llRepeatPeriod,
      @NonNull TextView tvIsRepeat, @NonNull TextView tvPeriod, @NonNull TextView tvRepeatEnd,
      @NonNull TextView tvRepeatEndTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llRepeat = llRepeat;
    this.llRepeatEnd = llRepeatEnd;
    this.llRepeatEndTime = llRepeatEndTime;
    this.llRepeatPeriod = llRepeatPeriod;
    this.tvIsRepeat = tvIsRepeat;
    this.tvPeriod = tvPeriod;
    this.tvRepeatEnd = tvRepeatEnd;
    this.tvRepeatEndTime = tvRepeatEndTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoalRepeatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoalRepeatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; the addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_goal_repeat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws with the root already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static DialogGoalRepeatSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The ten lookups run in alphabetical order of id name, and a break skips the return and lands
    // on the error path below.
    missingId: {
      id = ViewIds.ivClose;
      ImageView ivClose = ViewLookup.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.llRepeat;
      LinearLayout llRepeat = ViewLookup.findChildViewById(rootView, id);
      if (llRepeat == null) {
        break missingId;
      }

      id = ViewIds.llRepeatEnd;
      LinearLayout llRepeatEnd = ViewLookup.findChildViewById(rootView, id);
      if (llRepeatEnd == null) {
        break missingId;
      }

      id = ViewIds.llRepeatEndTime;
      LinearLayout llRepeatEndTime = ViewLookup.findChildViewById(rootView, id);
      if (llRepeatEndTime == null) {
        break missingId;
      }

      id = ViewIds.llRepeatPeriod;
      LinearLayout llRepeatPeriod = ViewLookup.findChildViewById(rootView, id);
      if (llRepeatPeriod == null) {
        break missingId;
      }

      // Only the presence of llTitle matters; its value is dropped after the null check.
      id = ViewIds.llTitle;
      FrameLayout llTitle = ViewLookup.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = ViewIds.tvIsRepeat;
      TextView tvIsRepeat = ViewLookup.findChildViewById(rootView, id);
      if (tvIsRepeat == null) {
        break missingId;
      }

      id = ViewIds.tvPeriod;
      TextView tvPeriod = ViewLookup.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = ViewIds.tvRepeatEnd;
      TextView tvRepeatEnd = ViewLookup.findChildViewById(rootView, id);
      if (tvRepeatEnd == null) {
        break missingId;
      }

      id = ViewIds.tvRepeatEndTime;
      TextView tvRepeatEndTime = ViewLookup.findChildViewById(rootView, id);
      if (tvRepeatEndTime == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast throws ClassCastException if the
      // layout root is of another class.
      return new DialogGoalRepeatSettingBinding((CornerFrameLayout) rootView, ivClose, llRepeat,
          llRepeatEnd, llRepeatEndTime, llRepeatPeriod, tvIsRepeat, tvPeriod, tvRepeatEnd,
          tvRepeatEndTime);
    }
    // For example, if llRepeatEnd is absent, id still holds ViewIds.llRepeatEnd after the break,
    // and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
