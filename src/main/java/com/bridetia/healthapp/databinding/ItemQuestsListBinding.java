/*
 * Wraps the inflated quest list item, a MaterialCardView root, and keeps only that root. bind
 * checks btnClaim, btnQuest, ivIcon and ivIconComplete, casts the root, then checks tvContent and
 * viewCompletedBg. It wraps the cast root only when all six are found. The inflate overloads
 * create the tree under an optional parent and pass it to bind.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import viewutils.ViewFinder;

public final class ItemQuestsListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public ItemQuestsListBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_quests_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btnClaim;
      MaterialButton btnClaim = ViewFinder.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = ViewIds.btnQuest;
      MaterialButton btnQuest = ViewFinder.findChildViewById(rootView, id);
      if (btnQuest == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      ShapeableImageView ivIcon = ViewFinder.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.ivIconComplete;
      ShapeableImageView ivIconComplete = ViewFinder.findChildViewById(rootView, id);
      if (ivIconComplete == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root of the wrong type throws ClassCastException
      // only after the first four children are found; if one of those is missing, the
      // NullPointerException is thrown instead.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = ViewIds.tvContent;
      TextView tvContent = ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // viewCompletedBg is looked up as a plain View; only its presence is required.
      id = ViewIds.viewCompletedBg;
      View viewCompletedBg = ViewFinder.findChildViewById(rootView, id);
      if (viewCompletedBg == null) {
        break missingId;
      }

      return new ItemQuestsListBinding(cardView);
    }
    // id names whichever child broke out first; e.g. if btnClaim is present and btnQuest is
    // absent, the message reports btnQuest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
