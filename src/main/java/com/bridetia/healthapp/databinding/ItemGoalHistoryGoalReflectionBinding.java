/*
 * Inflates or wraps item_goal_history_goal_reflection and checks for an icon and two text views,
 * the goal name and the reflection name, before returning a binding over the card root. Both
 * inflate overloads delegate to bind, which alone does the validation. The children it finds are
 * dropped once the check passes.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewLookup;

public final class ItemGoalHistoryGoalReflectionBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public ItemGoalHistoryGoalReflectionBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalHistoryGoalReflectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no layout params from
    // one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalHistoryGoalReflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_goal_history_goal_reflection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalHistoryGoalReflectionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the failing id; for example, if tvGoalName
    // is absent, ivIcon passes, id becomes tvGoalName, the lookup returns null, and the code after
    // the block reports that id.
    missingId: {
      id = ViewIds.ivIcon;
      ImageView ivIcon = ViewLookup.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.tvGoalName;
      TextView tvGoalName = ViewLookup.findChildViewById(rootView, id);
      if (tvGoalName == null) {
        break missingId;
      }

      id = ViewIds.tvReflectionName;
      TextView tvReflectionName = ViewLookup.findChildViewById(rootView, id);
      if (tvReflectionName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a MaterialCardView root.
      return new ItemGoalHistoryGoalReflectionBinding((MaterialCardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
