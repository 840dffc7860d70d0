/*
 * Wraps the custom-repeat dialog layout so callers get typed references to its close icon, its
 * daily, weekly and monthly sections with their wheel pickers, labels and lists, and a nested
 * save-button binding. Either inflate overload leads to bind, which walks the view tree for each
 * required id and only then calls the constructor, so a finished object never holds a missing
 * child. The five dividers, llTitle, llTop and tvTitle are checked but not kept, so the layout
 * must still contain them. Every field is final and set once, and the object keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;

import com.google.android.material.divider.MaterialDivider;
import com.bridetia.core.component.views.corner.CornerFrameLayout;
import com.bridetia.core.component.views.wheel.widget.NumberWheelView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import views.ViewLookup;

public final class DialogGoalRepeatCustomBinding implements LayoutBinding {
  /**
   * Typed as CornerFrameLayout because bind casts the given root to that class; getRoot hands the
   * same object back as a plain View.
   */
  @NonNull
  public final CornerFrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutDaily;

  @NonNull
  public final ConstraintLayout layoutMonthly;

  /**
   * Holds a nested binding, not a View: bind finds the save-button container and passes it to
   * LayoutSaveIconButtonBinding.bind, and callers reach the inner views through this object.
   */
  @NonNull
  public final LayoutSaveIconButtonBinding layoutSaveButton;

  @NonNull
  public final ConstraintLayout layoutWeekly;

  @NonNull
  public final NumberWheelView pickerDaily;

  @NonNull
  public final NumberWheelView pickerMonthly;

  @NonNull
  public final NumberWheelView pickerWeekly;

  @NonNull
  public final RecyclerView rvMonthly;

  @NonNull
  public final RecyclerView rvWeekly;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvDailyPeriod;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvMonthlyPeriod;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final TextView tvWeeklyPeriod;

  public DialogGoalRepeatCustomBinding(@NonNull CornerFrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutDaily,
      @NonNull ConstraintLayout layoutMonthly, @NonNull LayoutSaveIconButtonBinding layoutSaveButton,
      @NonNull ConstraintLayout layoutWeekly, @NonNull NumberWheelView pickerDaily,
      @NonNull NumberWheelView pickerMonthly, @NonNull NumberWheelView pickerWeekly,
      @NonNull RecyclerView rvMonthly, @NonNull RecyclerView rvWeekly, @NonNull TextView tvDaily,
      @NonNull TextView tvDailyPeriod, @NonNull TextView tvMonthly,
      @NonNull TextView tvMonthlyPeriod, @NonNull TextView tvWeekly,
      @NonNull TextView tvWeeklyPeriod) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutDaily = layoutDaily;
    this.layoutMonthly = layoutMonthly;
    this.layoutSaveButton = layoutSaveButton;
    this.layoutWeekly = layoutWeekly;
    this.pickerDaily = pickerDaily;
    this.pickerMonthly = pickerMonthly;
    this.pickerWeekly = pickerWeekly;
    this.rvMonthly = rvMonthly;
    this.rvWeekly = rvWeekly;
    this.tvDaily = tvDaily;
    this.tvDailyPeriod = tvDailyPeriod;
    this.tvMonthly = tvMonthly;
    this.tvMonthlyPeriod = tvMonthlyPeriod;
    this.tvWeekly = tvWeekly;
    this.tvWeeklyPeriod = tvWeeklyPeriod;
  }

  /**
   * Returns the root that was passed to bind, which is the view to show or attach.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoalRepeatCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no LayoutParams from a container, so
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoalRepeatCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies LayoutParams and the addView below
    // does the attaching; when attachToParent is true the parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(LayoutIds.dialog_goal_repeat_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogGoalRepeatCustomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The labelled block lets every failed check jump to the single error path after it; reaching
    // the return inside means all twenty-four lookups succeeded.
    missingId: {
      // id is reassigned before each lookup so that after a break it still names the view that was
      // not found; ids are checked in alphabetical order, so if dividerWeekly and tvDaily are both
      // absent the error names dividerWeekly.
      id = ViewIds.dividerDaily;
      MaterialDivider dividerDaily = ViewLookup.findChildViewById(rootView, id);
      if (dividerDaily == null) {
        break missingId;
      }

      id = ViewIds.dividerMonthly;
      MaterialDivider dividerMonthly = ViewLookup.findChildViewById(rootView, id);
      if (dividerMonthly == null) {
        break missingId;
      }

      id = ViewIds.dividerMonthlyLater;
      MaterialDivider dividerMonthlyLater = ViewLookup.findChildViewById(rootView, id);
      if (dividerMonthlyLater == null) {
        break missingId;
      }

      id = ViewIds.dividerWeekly;
      MaterialDivider dividerWeekly = ViewLookup.findChildViewById(rootView, id);
      if (dividerWeekly == null) {
        break missingId;
      }

      id = ViewIds.dividerWeeklyLater;
      MaterialDivider dividerWeeklyLater = ViewLookup.findChildViewById(rootView, id);
      if (dividerWeeklyLater == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = ViewLookup.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.layoutDaily;
      ConstraintLayout layoutDaily = ViewLookup.findChildViewById(rootView, id);
      if (layoutDaily == null) {
        break missingId;
      }

      id = ViewIds.layoutMonthly;
      ConstraintLayout layoutMonthly = ViewLookup.findChildViewById(rootView, id);
      if (layoutMonthly == null) {
        break missingId;
      }

      id = ViewIds.layoutSaveButton;
      // Fetched as a plain View because it only serves as the root handed to the nested binding.
      View layoutSaveButton = ViewLookup.findChildViewById(rootView, id);
      if (layoutSaveButton == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises comes ahead of
      // a missing layoutWeekly or any later id.
      LayoutSaveIconButtonBinding binding_layoutSaveButton = LayoutSaveIconButtonBinding.bind(layoutSaveButton);

      id = ViewIds.layoutWeekly;
      ConstraintLayout layoutWeekly = ViewLookup.findChildViewById(rootView, id);
      if (layoutWeekly == null) {
        break missingId;
      }

      id = ViewIds.llTitle;
      LinearLayout llTitle = ViewLookup.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = ViewIds.llTop;
      FrameLayout llTop = ViewLookup.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = ViewIds.pickerDaily;
      NumberWheelView pickerDaily = ViewLookup.findChildViewById(rootView, id);
      if (pickerDaily == null) {
        break missingId;
      }

      id = ViewIds.pickerMonthly;
      NumberWheelView pickerMonthly = ViewLookup.findChildViewById(rootView, id);
      if (pickerMonthly == null) {
        break missingId;
      }

      id = ViewIds.pickerWeekly;
      NumberWheelView pickerWeekly = ViewLookup.findChildViewById(rootView, id);
      if (pickerWeekly == null) {
        break missingId;
      }

      id = ViewIds.rvMonthly;
      RecyclerView rvMonthly = ViewLookup.findChildViewById(rootView, id);
      if (rvMonthly == null) {
        break missingId;
      }

      id = ViewIds.rvWeekly;
      RecyclerView rvWeekly = ViewLookup.findChildViewById(rootView, id);
      if (rvWeekly == null) {
        break missingId;
      }

      id = ViewIds.tvDaily;
      TextView tvDaily = ViewLookup.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = ViewIds.tvDailyPeriod;
      TextView tvDailyPeriod = ViewLookup.findChildViewById(rootView, id);
      if (tvDailyPeriod == null) {
        break missingId;
      }

      id = ViewIds.tvMonthly;
      TextView tvMonthly = ViewLookup.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = ViewIds.tvMonthlyPeriod;
      TextView tvMonthlyPeriod = ViewLookup.findChildViewById(rootView, id);
      if (tvMonthlyPeriod == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewLookup.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvWeekly;
      TextView tvWeekly = ViewLookup.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      id = ViewIds.tvWeeklyPeriod;
      TextView tvWeeklyPeriod = ViewLookup.findChildViewById(rootView, id);
      if (tvWeeklyPeriod == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CornerFrameLayout, even
      // when every child was found.
      return new DialogGoalRepeatCustomBinding((CornerFrameLayout) rootView, ivClose, layoutDaily,
          layoutMonthly, binding_layoutSaveButton, layoutWeekly, pickerDaily, pickerMonthly,
          pickerWeekly, rvMonthly, rvWeekly, tvDaily, tvDailyPeriod, tvMonthly, tvMonthlyPeriod,
          tvWeekly, tvWeeklyPeriod);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message, and the exception is a NullPointerException although nothing null was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
