/*
 * Inflates or wraps the journey_custom_edit_header layout and keeps typed references to five
 * children: an ActionEditText, a CornerFrameLayout, an icon and two texts. bind looks them up in
 * order, throws on the first absent one, and otherwise passes all of them with the
 * ConstraintLayout root to the constructor, so a binding from bind has every field set to a found
 * view.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bridetia.core.component.views.corner.CornerFrameLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.ActionEditText;

import androidx.viewbinding.ViewBindings;

public final class JourneyCustomEditHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Field names differ from the layout ids they are filled from: editText from etName, addFrame
   * from flAdd, icon from ivIcon, addText from tvAdd and yourGoalText from tvYourGoal.
   */
  @NonNull
  public final ActionEditText editText;

  @NonNull
  public final CornerFrameLayout addFrame;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView yourGoalText;

  /**
   * Takes the views as given without checks; bind is the path that makes sure they exist in the
   * root.
   */
  public JourneyCustomEditHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull ActionEditText editText, @NonNull CornerFrameLayout addFrame,
      @NonNull ImageView icon, @NonNull TextView addText, @NonNull TextView yourGoalText) {
    this.root = root;
    this.editText = editText;
    this.addFrame = addFrame;
    this.icon = icon;
    this.addText = addText;
    this.yourGoalText = yourGoalText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static JourneyCustomEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyCustomEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching waits for the flag, so the ConstraintLayout
    // root, not the parent, is what bind receives.
    View root = inflater.inflate(LayoutIds.journey_custom_edit_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyCustomEditHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.etName;
      ActionEditText editText = (ActionEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ViewIds.flAdd;
      CornerFrameLayout addFrame = (CornerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (addFrame == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.tvAdd;
      TextView addText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = ViewIds.tvYourGoal;
      TextView yourGoalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yourGoalText == null) {
        break missingId;
      }

      // All five children are already found; the root is cast only now, so a wrong root type
      // throws ClassCastException after the lookups.
      return new JourneyCustomEditHeaderBinding((ConstraintLayout) rootView, editText, addFrame,
          icon, addText, yourGoalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
