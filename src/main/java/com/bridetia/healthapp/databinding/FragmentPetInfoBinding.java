/*
 * Binds the pet-info layout to a holder exposing the root ConstraintLayout and ten child views,
 * among them an AppBarLayout, a DressUpView and a RecyclerView. inflate inflates the layout,
 * optionally attaches it to a parent, and forwards the root to bind. bind checks seventeen ids in
 * a fixed order but keeps only ten of them in fields. The first lookup that returns null aborts
 * the whole bind with an exception naming that id.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.dressup.DressUpView;

import util.ViewFinder;

public final class FragmentPetInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final AppCompatImageButton ivMenu;

  public final View ivTopBg;

  public final DressUpView lottiePet;

  public final RecyclerView recyclerView;

  public final View topView;

  public final TextView tvPetGender;

  public final TextView tvPetName;

  public final TextView tvTitle;

  public final TextView tvUsername;

  public FragmentPetInfoBinding(ConstraintLayout rootView, AppBarLayout appBar,
      AppCompatImageButton ivMenu, View ivTopBg, DressUpView lottiePet,
      RecyclerView recyclerView, View topView, TextView tvPetGender,
      TextView tvPetName, TextView tvTitle, TextView tvUsername) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivMenu = ivMenu;
    this.ivTopBg = ivTopBg;
    this.lottiePet = lottiePet;
    this.recyclerView = recyclerView;
    this.topView = topView;
    this.tvPetGender = tvPetGender;
    this.tvPetName = tvPetName;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentPetInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPetInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the addView below attaches
    // the root once, and parent must not be null.
    View root = inflater.inflate(LayoutIds.fragment_pet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPetInfoBinding bind(View rootView) {
    int id;
    // Every lookup sets id first and breaks out on null, leaving id pointing at the missing view.
    // Order matters for the report: if both ivPet and tvScore are absent, only ivPet is named,
    // because the search stops at the first failure.
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // collapsingToolbarLayout is required to exist, but no field keeps it, so the holder cannot
      // hand it out.
      id = ViewIds.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewFinder.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = ViewIds.ivMenu;
      AppCompatImageButton ivMenu = (AppCompatImageButton) ViewFinder.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // ivPet and ivSetting below are likewise presence checks only. The layout must contain both,
      // with the stated types, or bind fails.
      id = ViewIds.ivPet;
      ShapeableImageView ivPet = (ShapeableImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivPet == null) {
        break missingId;
      }

      id = ViewIds.ivSetting;
      AppCompatImageButton ivSetting = (AppCompatImageButton) ViewFinder.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = ViewIds.ivTopBg;
      View ivTopBg = ViewFinder.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // linePet and llTop must also be present for bind to succeed, though neither is stored.
      id = ViewIds.linePet;
      View linePet = ViewFinder.findChildViewById(rootView, id);
      if (linePet == null) {
        break missingId;
      }

      id = ViewIds.llTop;
      LinearLayout llTop = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = ViewIds.lottiePet;
      // The cast requires this id to resolve to a DressUpView, even though the field is named
      // lottiePet.
      DressUpView lottiePet = (DressUpView) ViewFinder.findChildViewById(rootView, id);
      if (lottiePet == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.topView;
      View topView = ViewFinder.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = ViewIds.tvPetGender;
      TextView tvPetGender = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvPetGender == null) {
        break missingId;
      }

      id = ViewIds.tvPetName;
      TextView tvPetName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      // tvScore and tvScorePrefix are checked for presence only; their text views are not exposed
      // through the holder.
      id = ViewIds.tvScore;
      TextView tvScore = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = ViewIds.tvScorePrefix;
      TextView tvScorePrefix = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvScorePrefix == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvUsername;
      TextView tvUsername = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded. Only ten views plus the root are
      // passed on, and the root must be a ConstraintLayout.
      return new FragmentPetInfoBinding((ConstraintLayout) rootView, appBar, ivMenu, ivTopBg,
          lottiePet, recyclerView, topView, tvPetGender, tvPetName, tvTitle, tvUsername);
    }
    // The id left by the break is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
