/*
 * Gives typed access to the views of the journey-edit screen layout, so callers can reach them
 * without repeated lookups. inflate builds the tree from LayoutIds.activity_journey_edit and
 * passes its root to bind. bind finds each required child by ID and either returns a filled
 * binding or throws, naming the first view it could not find. The fields are final and set once in
 * the constructor, so a binding always matches the tree it was bound to. getRoot returns the
 * ConstraintLayout at the top of that tree.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.EffectLayout;

import util.ViewUtils;

public final class ActivityJourneyEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnGoal;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final EffectLayout effectLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditIcon;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This field is not a view but a nested binding for the save-button sub-layout, built from the
   * child found under ViewIds.layoutSaveButton.
   */
  @NonNull
  public final LayoutSaveIconButtonBinding layoutSaveButton;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Comes from ViewIds.top_view and is kept as a plain View, because bind never casts it.
   */
  @NonNull
  public final View topView;

  /**
   * Stores the references as given, with no checks. bind is the path that guarantees each one is
   * non-null, so any direct caller has to ensure the same.
   */
  public ActivityJourneyEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton btnGoal,
      @NonNull MaterialButton btnStart, @NonNull EffectLayout effectLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivEditIcon, @NonNull ImageView ivIcon,
      @NonNull LayoutSaveIconButtonBinding layoutSaveButton, @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView recyclerView, @NonNull View topView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnGoal = btnGoal;
    this.btnStart = btnStart;
    this.effectLayout = effectLayout;
    this.ivBack = ivBack;
    this.ivEditIcon = ivEditIcon;
    this.ivIcon = ivIcon;
    this.layoutSaveButton = layoutSaveButton;
    this.motionLayout = motionLayout;
    this.recyclerView = recyclerView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJourneyEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJourneyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view. Attaching then stays under this method's control
    // and happens before binding.
    View root = inflater.inflate(LayoutIds.activity_journey_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJourneyEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = ViewIds.appBar;
      // Each cast runs before its null check, so a view with this ID but of another type fails
      // with ClassCastException instead of the missing-view error.
      AppBarLayout appBar = (AppBarLayout) ViewUtils.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.btnGoal;
      MaterialButton btnGoal = (MaterialButton) ViewUtils.findChildViewById(rootView, id);
      if (btnGoal == null) {
        break missingId;
      }

      id = ViewIds.btnStart;
      MaterialButton btnStart = (MaterialButton) ViewUtils.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The collapsing toolbar is required: if it is absent, bind throws, even though no field of
      // the binding holds it.
      id = ViewIds.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewUtils.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = ViewIds.effectLayout;
      EffectLayout effectLayout = (EffectLayout) ViewUtils.findChildViewById(rootView, id);
      if (effectLayout == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView ivBack = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivEditIcon;
      ImageView ivEditIcon = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivEditIcon == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      ImageView ivIcon = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.layoutSaveButton;
      // Fetched as a plain View because it is handed to the nested binding instead of being cast.
      View layoutSaveButton = ViewUtils.findChildViewById(rootView, id);
      if (layoutSaveButton == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so from this path it never receives
      // null.
      LayoutSaveIconButtonBinding binding_layoutSaveButton = LayoutSaveIconButtonBinding.bind(layoutSaveButton);

      id = ViewIds.motionLayout;
      MotionLayout motionLayout = (MotionLayout) ViewUtils.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.top_view;
      View topView = ViewUtils.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with a root of another type fails here
      // with ClassCastException.
      return new ActivityJourneyEditBinding((ConstraintLayout) rootView, appBar, btnGoal, btnStart,
          effectLayout, ivBack, ivEditIcon, ivIcon, binding_layoutSaveButton, motionLayout,
          recyclerView, topView);
    }
    // Reached only by a break, while id still holds the ID whose lookup returned null. For
    // example, if appBar and btnGoal are found but btnStart is not, id equals ViewIds.btnStart and
    // that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
