/*
 * Binds the layout item_journey_edit_goal, whose root is a SwipeActionView, and exposes only that
 * root. bind requires seven children: btnCompleteMore, btnMore, content, ivIcon, llDesc, tvContent
 * and tvRepeat. It casts the root after the fifth of them. Both inflate overloads end in bind. The
 * first child not found ends bind with a NullPointerException carrying that child's resource name.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.core.component.views.swipeaction.SwipeActionView;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.LayoutIds;

import util.ViewLookup;

public final class ItemJourneyEditGoalBinding implements ViewBinding {
  /**
   * Held as the concrete SwipeActionView type; no child view is stored.
   */
  @NonNull
  public final SwipeActionView rootView;

  public ItemJourneyEditGoalBinding(@NonNull SwipeActionView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJourneyEditGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJourneyEditGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching; when attachToParent is true the parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(LayoutIds.item_journey_edit_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block is left on the first null lookup, e.g. with id equal to ViewIds.content
   * when only the card is missing.
   */
  @NonNull
  public static ItemJourneyEditGoalBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed check leaves the id of the missing view.
    int id;
    missingId: {
      id = ViewIds.btnCompleteMore;
      ShapeableImageView btnCompleteMore = ViewLookup.findChildViewById(rootView, id);
      if (btnCompleteMore == null) {
        break missingId;
      }

      id = ViewIds.btnMore;
      LinearLayout btnMore = ViewLookup.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = ViewIds.content;
      MaterialCardView content = ViewLookup.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      ImageView ivIcon = ViewLookup.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.llDesc;
      LinearLayout llDesc = ViewLookup.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      // The cast comes after five lookups, so a root that is not a SwipeActionView throws
      // ClassCastException only once those children are all found.
      SwipeActionView root = (SwipeActionView) rootView;

      id = ViewIds.tvContent;
      TextView tvContent = ViewLookup.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tvRepeat;
      TextView tvRepeat = ViewLookup.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ItemJourneyEditGoalBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
