/*
 * Inflates the mood-collection dialog layout and gathers its animation, slider, tooltip text and
 * an included confirm layout into one holder. bind resolves the views in a fixed order. For the
 * included layout it finds the container first and then hands it to
 * LayoutSaveTextButtonBinding.bind, so the result nests that binding instead of a plain view. A
 * missing id ends the chain with a NullPointerException naming that id.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class DialogMoodCollectBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LottieAnimationView animMood;

  /**
   * A nested binding for the included confirm layout, not a single view; callers reach its inner
   * views through this object.
   */
  @NonNull
  public final LayoutSaveTextButtonBinding confirmLayout;

  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView toolTipText;

  /**
   * The constructor does no checking of its own, so a caller building the holder directly must
   * supply a confirmLayout already bound to the right subtree.
   */
  public DialogMoodCollectBinding(@NonNull MaterialCardView rootView,
      @NonNull LottieAnimationView animMood,
      @NonNull LayoutSaveTextButtonBinding confirmLayout, @NonNull Slider slider,
      @NonNull TextView toolTipText) {
    this.rootView = rootView;
    this.animMood = animMood;
    this.confirmLayout = confirmLayout;
    this.slider = slider;
    this.toolTipText = toolTipText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoodCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoodCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null before addView is called on it.
    View root = inflater.inflate(LayoutIds.dialog_mood_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoodCollectBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error path, with id
    // naming the view that was missing.
    missingId: {
      id = ViewIds.animMood;
      LottieAnimationView animMood = ViewBindings.findChildViewById(rootView, id);
      if (animMood == null) {
        break missingId;
      }

      id = ViewIds.layoutConfirm;
      // Typed as a plain View because only its presence is checked here; resolving the inner views
      // is left to the nested bind call below.
      View layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }
      // Runs only after layoutConfirm was found. Any exception thrown inside the nested bind
      // propagates out of this method before slider is looked up.
      LayoutSaveTextButtonBinding confirmLayout = LayoutSaveTextButtonBinding.bind(layoutConfirm);

      id = ViewIds.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = ViewIds.tvToolTip;
      TextView toolTipText = ViewBindings.findChildViewById(rootView, id);
      if (toolTipText == null) {
        break missingId;
      }

      // Reached only when animMood, layoutConfirm, slider and tvToolTip all resolve and the nested
      // bind has returned.
      return new DialogMoodCollectBinding((MaterialCardView) rootView, animMood, confirmLayout,
          slider, toolTipText);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
