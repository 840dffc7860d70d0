/*
 * Binds the dialog_goal_time layout, whose root is a ConstraintLayout, to eight typed members. One
 * member is not a view but a nested LayoutSaveIconButtonBinding built from an included layout.
 * bind checks eleven IDs in a fixed order; flTime, llQuickTime and llTitle must exist but are not
 * stored. On the first ID it cannot resolve, bind throws a NullPointerException naming that
 * resource.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.bridetia.core.component.views.corner.CornerFrameLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.TimePickerView;

import util.ViewUtils;

public final class DialogGoalTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds a nested binding object rather than a view. bind builds it from the view found under
   * ViewIds.layoutSaveButton, so the included layout's own children are reached through it.
   */
  @NonNull
  public final LayoutSaveIconButtonBinding layoutSaveButton;

  @NonNull
  public final LinearLayout llAfternoon;

  @NonNull
  public final LinearLayout llEvening;

  @NonNull
  public final LinearLayout llMorning;

  /**
   * Typed as plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final MaterialSwitch switchTime;

  @NonNull
  public final TimePickerView timePicker;

  public DialogGoalTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LayoutSaveIconButtonBinding layoutSaveButton, @NonNull LinearLayout llAfternoon,
      @NonNull LinearLayout llEvening, @NonNull LinearLayout llMorning, @NonNull View mask,
      @NonNull MaterialSwitch switchTime, @NonNull TimePickerView timePicker) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutSaveButton = layoutSaveButton;
    this.llAfternoon = llAfternoon;
    this.llEvening = llEvening;
    this.llMorning = llMorning;
    this.mask = mask;
    this.switchTime = switchTime;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoalTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoalTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params. Attaching is a separate addView so
    // the call still returns the ConstraintLayout that bind expects.
    View root = inflater.inflate(LayoutIds.dialog_goal_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoalTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flTime is the first ID checked, so a layout missing several views reports flTime whenever
      // it is among them.
      id = ViewIds.flTime;
      FrameLayout flTime = ViewUtils.findChildViewById(rootView, id);
      if (flTime == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.layoutSaveButton;
      // Looked up as a plain View, since the type of the included layout's root is left to
      // LayoutSaveIconButtonBinding.bind.
      View layoutSaveButton = ViewUtils.findChildViewById(rootView, id);
      if (layoutSaveButton == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before llAfternoon and the later
      // IDs are checked, so anything it raises surfaces ahead of those checks.
      LayoutSaveIconButtonBinding binding_layoutSaveButton = LayoutSaveIconButtonBinding.bind(layoutSaveButton);

      id = ViewIds.llAfternoon;
      LinearLayout llAfternoon = ViewUtils.findChildViewById(rootView, id);
      if (llAfternoon == null) {
        break missingId;
      }

      id = ViewIds.llEvening;
      LinearLayout llEvening = ViewUtils.findChildViewById(rootView, id);
      if (llEvening == null) {
        break missingId;
      }

      id = ViewIds.llMorning;
      LinearLayout llMorning = ViewUtils.findChildViewById(rootView, id);
      if (llMorning == null) {
        break missingId;
      }

      id = ViewIds.llQuickTime;
      LinearLayout llQuickTime = ViewUtils.findChildViewById(rootView, id);
      if (llQuickTime == null) {
        break missingId;
      }

      id = ViewIds.llTitle;
      CornerFrameLayout llTitle = ViewUtils.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = ViewIds.mask;
      View mask = ViewUtils.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = ViewIds.switchTime;
      MaterialSwitch switchTime = ViewUtils.findChildViewById(rootView, id);
      if (switchTime == null) {
        break missingId;
      }

      id = ViewIds.timePicker;
      TimePickerView timePicker = ViewUtils.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // Only the nested binding object, not the raw included view, is passed on. The cast requires
      // the root to be a ConstraintLayout.
      return new DialogGoalTimeBinding((ConstraintLayout) rootView, ivClose,
          binding_layoutSaveButton, llAfternoon, llEvening, llMorning, mask, switchTime,
          timePicker);
    }
    // Example: if llTitle is absent, every check through llQuickTime passes, the break leaves id
    // at ViewIds.llTitle, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
