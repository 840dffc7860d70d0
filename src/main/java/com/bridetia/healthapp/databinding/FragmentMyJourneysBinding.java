/*
 * Binds the fragment_my_journeys layout: create and recommend buttons, a RecyclerView, and an
 * empty-state layout with its text and a footer wrapped in LayoutMyJourneyFooterBinding. inflate
 * creates the view tree and passes its root to bind. bind checks six ids in order, and once the
 * footer child is found it delegates that subtree to the footer's own bind. The binding is built
 * around the FrameLayout root only when every lookup succeeds; otherwise a NullPointerException
 * names the failed id.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import b2.a_2;

import com.google.android.material.button.MaterialButton;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import n8.b_2;

public final class FragmentMyJourneysBinding implements a_2 {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton createButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LayoutMyJourneyFooterBinding emptyFooter;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final MaterialButton recommendButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both buttons are MaterialButton, so an argument swap would compile silently; bind passes
   * create before recommend to match this order.
   */
  public FragmentMyJourneysBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton createButton, @NonNull MaterialButton recommendButton,
      @NonNull LinearLayout emptyLayout, @NonNull LayoutMyJourneyFooterBinding emptyFooter,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.recommendButton = recommendButton;
    this.emptyLayout = emptyLayout;
    this.emptyFooter = emptyFooter;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static FragmentMyJourneysBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyJourneysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent only contributes layout params; addView below does any attaching, so bind
    // always gets the layout root.
    View root = inflater.inflate(LayoutIds.fragment_my_journeys, parent, false);
    // A true flag needs a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyJourneysBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = ViewIds.btnCreate;
      MaterialButton createButton = b_2.z(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = ViewIds.btnRecommend;
      MaterialButton recommendButton = b_2.z(rootView, id);
      if (recommendButton == null) {
        break missingId;
      }

      id = ViewIds.layoutEmpty;
      LinearLayout emptyLayout = b_2.z(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = ViewIds.layoutEmptyFooter;
      // Kept as a plain View because it only feeds the nested footer binding.
      View layoutEmptyFooter = b_2.z(rootView, id);
      if (layoutEmptyFooter == null) {
        break missingId;
      }
      // Reached only after the null check, so the footer bind never sees null. recyclerView and
      // tvEmpty are looked up afterwards, so if this call throws, those ids are never tested.
      LayoutMyJourneyFooterBinding emptyFooter = LayoutMyJourneyFooterBinding.bind(layoutEmptyFooter);

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = b_2.z(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.tvEmpty;
      TextView emptyText = b_2.z(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The layout's root element must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentMyJourneysBinding((FrameLayout) rootView, createButton, recommendButton,
          emptyLayout, emptyFooter, recyclerView, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
