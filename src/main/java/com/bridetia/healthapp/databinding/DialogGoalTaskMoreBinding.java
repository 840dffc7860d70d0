/*
 * Binds the dialog_goal_task_more layout to typed fields. Both inflate overloads build the view
 * tree from LayoutIds.dialog_goal_task_more and pass its root to bind. bind looks up each required
 * child by ID in a fixed order and only then calls the constructor, so a returned binding holds
 * references to views of one inflated tree. If any lookup comes back null, bind stops at that view
 * and throws a NullPointerException naming its resource. bind casts the root to
 * CornerRelativeLayout, so the layout's top element must be of that type.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridetia.core.component.views.corner.CornerRelativeLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.BgEffectView;

import util.ViewUtils;

public final class DialogGoalTaskMoreBinding implements ViewBinding {
  @NonNull
  public final CornerRelativeLayout rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final TextView btnDelay;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final BgEffectView effectView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCompleteIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvGoalOfTheDay;

  @NonNull
  public final TextView tvJourney;

  @NonNull
  public final TextView tvRepeatText;

  /**
   * Stores the references as given and checks none of them; the non-null guarantee for every field
   * comes from bind, which calls this only after all lookups succeed.
   */
  public DialogGoalTaskMoreBinding(@NonNull CornerRelativeLayout rootView,
      @NonNull TextView btnComplete, @NonNull TextView btnDelay, @NonNull TextView btnEdit,
      @NonNull TextView btnSkip, @NonNull BgEffectView effectView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCompleteIcon, @NonNull ImageView ivIcon, @NonNull TextView tvGoal,
      @NonNull TextView tvGoalOfTheDay, @NonNull TextView tvJourney,
      @NonNull TextView tvRepeatText) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnDelay = btnDelay;
    this.btnEdit = btnEdit;
    this.btnSkip = btnSkip;
    this.effectView = effectView;
    this.ivClose = ivClose;
    this.ivCompleteIcon = ivCompleteIcon;
    this.ivIcon = ivIcon;
    this.tvGoal = tvGoal;
    this.tvGoalOfTheDay = tvGoalOfTheDay;
    this.tvJourney = tvJourney;
    this.tvRepeatText = tvRepeatText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object held in rootView, widened to View as the ViewBinding interface
    // requires.
    return rootView;
  }

  @NonNull
  public static DialogGoalTaskMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoalTaskMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater use parent only to build the
    // root's layout params. Attaching is done separately below, so bind always receives the
    // inflated root and never the parent, which inflate would return if it attached.
    View root = inflater.inflate(LayoutIds.dialog_goal_task_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoalTaskMoreBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed and the error message can name it.
    int id;
    // Each break jumps past the return to the throw at the end. Only a run in which all thirteen
    // lookups succeed reaches the constructor.
    missingId: {
      id = ViewIds.btnComplete;
      TextView btnComplete = ViewUtils.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = ViewIds.btnDelay;
      TextView btnDelay = ViewUtils.findChildViewById(rootView, id);
      if (btnDelay == null) {
        break missingId;
      }

      id = ViewIds.btnEdit;
      TextView btnEdit = ViewUtils.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = ViewIds.btnSkip;
      TextView btnSkip = ViewUtils.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = ViewIds.effectView;
      BgEffectView effectView = ViewUtils.findChildViewById(rootView, id);
      if (effectView == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ivCompleteIcon;
      ImageView ivCompleteIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivCompleteIcon == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      ImageView ivIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // llContent must also be found for binding to succeed, even though it is not passed to the
      // constructor.
      id = ViewIds.llContent;
      LinearLayout llContent = ViewUtils.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.tvGoal;
      TextView tvGoal = ViewUtils.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = ViewIds.tvGoalOfTheDay;
      TextView tvGoalOfTheDay = ViewUtils.findChildViewById(rootView, id);
      if (tvGoalOfTheDay == null) {
        break missingId;
      }

      id = ViewIds.tvJourney;
      TextView tvJourney = ViewUtils.findChildViewById(rootView, id);
      if (tvJourney == null) {
        break missingId;
      }

      id = ViewIds.tvRepeatText;
      TextView tvRepeatText = ViewUtils.findChildViewById(rootView, id);
      if (tvRepeatText == null) {
        break missingId;
      }

      // The cast runs after all child lookups have passed. A root of any other type raises
      // ClassCastException here instead of the missing-view error.
      return new DialogGoalTaskMoreBinding((CornerRelativeLayout) rootView, btnComplete, btnDelay,
          btnEdit, btnSkip, effectView, ivClose, ivCompleteIcon, ivIcon, tvGoal, tvGoalOfTheDay,
          tvJourney, tvRepeatText);
    }
    // Example: if btnDelay is absent, id equals ViewIds.btnDelay at the break, and getResourceName
    // turns that int into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
