/*
 * Inflates the journey my-goal dialog layout and resolves its required child views into final,
 * typed fields. Both inflate overloads end in bind, which looks up each required id in a fixed
 * order and builds the holder only when every lookup succeeds. The first absent id ends the chain
 * and raises a NullPointerException that names it. getRoot returns the top-level ConstraintLayout,
 * which is the view a caller places on screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.bridetia.core.component.views.corner.CornerConstraintLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import androidx.viewbinding.ViewBindings;

/**
 * The fields are final and set once in the constructor, so the holder keeps the views found at
 * bind time and never searches the tree again.
 */
public final class DialogJourneyMyGoalBinding implements ViewBinding {
  /**
   * This is the inflated root itself. bind casts whatever view it receives to ConstraintLayout, so
   * a layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final CornerConstraintLayout content;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView hintText;

  /**
   * Stores the given views as they are, without lookup or null checks; only bind confirms that
   * each one is present.
   */
  public DialogJourneyMyGoalBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull MaterialButton addButton, @NonNull CornerConstraintLayout content,
      @NonNull ImageView closeImage, @NonNull LottieAnimationView lottieView,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.addButton = addButton;
    this.content = content;
    this.closeImage = closeImage;
    this.lottieView = lottieView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJourneyMyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached and the layout_ attributes of its XML
    // root have no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJourneyMyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the returned
    // view is the layout root rather than parent; attaching is done separately below.
    View root = inflater.inflate(LayoutIds.dialog_journey_my_goal, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJourneyMyGoalBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first miss. For example, if both llEmpty and
      // tvHint are absent, id is llEmpty at the break and only that name is reported.
      id = ViewIds.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = ViewIds.btnAdd;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = ViewIds.content;
      CornerConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = ViewIds.lav;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = ViewIds.llEmpty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = ViewIds.tvHint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null views.
      return new DialogJourneyMyGoalBinding((ConstraintLayout) rootView, bgView, addButton, content,
          closeImage, lottieView, emptyLayout, recyclerView, hintText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
