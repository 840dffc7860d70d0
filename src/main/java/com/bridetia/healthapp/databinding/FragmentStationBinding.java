/*
 * Binds the fragment_station layout, a ConstraintLayout root with a ticket section, food and
 * ticket frames, close and ticket images, a DressUpView, a nested LayoutTextStrokeButtonBinding, a
 * RecyclerView and two plain marker views. Both inflate overloads create the views detached,
 * optionally attach them and call bind. bind looks up seventeen children in a fixed order and
 * stops at the first one missing, throwing with its resource name. Fourteen of the found views
 * reach the constructor as fields; flTop, line and tvTicket are only checked for presence.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.bridetia.core.component.views.corner.CornerLinearLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.dressup.DressUpView;
import com.bridetia.healthapp.views.ticket.CheckTicketLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentStationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckTicketLayout checkTicket;

  @NonNull
  public final FrameLayout flFood;

  @NonNull
  public final FrameLayout flTicket;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTicketEnd;

  @NonNull
  public final ImageView ivTicketStart;

  /**
   * Typed as DressUpView, so bind's lookup for ViewIds.lav requires the layout to declare that
   * view class.
   */
  @NonNull
  public final DressUpView lav;

  /**
   * Wraps the included button layout; its children are reached through this nested binding.
   */
  @NonNull
  public final LayoutTextStrokeButtonBinding layoutBtn;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final CornerLinearLayout llTicketEmpty;

  /**
   * Kept as a plain View, so the layout may use any view class for it; the field is filled from
   * the ID nav_view.
   */
  @NonNull
  public final View navView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout ticketLayout;

  /**
   * Also a plain View, filled from the ID top_view; the field names use camelCase while these IDs
   * use underscores.
   */
  @NonNull
  public final View topView;

  public FragmentStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckTicketLayout checkTicket, @NonNull FrameLayout flFood,
      @NonNull FrameLayout flTicket, @NonNull ImageView ivClose, @NonNull ImageView ivTicketEnd,
      @NonNull ImageView ivTicketStart, @NonNull DressUpView lav,
      @NonNull LayoutTextStrokeButtonBinding layoutBtn, @NonNull LinearLayout llTicket,
      @NonNull CornerLinearLayout llTicketEmpty, @NonNull View navView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout ticketLayout,
      @NonNull View topView) {
    this.rootView = rootView;
    this.checkTicket = checkTicket;
    this.flFood = flFood;
    this.flTicket = flTicket;
    this.ivClose = ivClose;
    this.ivTicketEnd = ivTicketEnd;
    this.ivTicketStart = ivTicketStart;
    this.lav = lav;
    this.layoutBtn = layoutBtn;
    this.llTicket = llTicket;
    this.llTicketEmpty = llTicketEmpty;
    this.navView = navView;
    this.recyclerView = recyclerView;
    this.ticketLayout = ticketLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the ConstraintLayout root that bind casts; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.fragment_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    // Before each lookup id is overwritten, so after a break it names the failed view; children
    // checked later in the block are not reported.
    missingId: {
      id = ViewIds.checkTicket;
      CheckTicketLayout checkTicket = ViewBindings.findChildViewById(rootView, id);
      if (checkTicket == null) {
        break missingId;
      }

      id = ViewIds.flFood;
      FrameLayout flFood = ViewBindings.findChildViewById(rootView, id);
      if (flFood == null) {
        break missingId;
      }

      id = ViewIds.flTicket;
      FrameLayout flTicket = ViewBindings.findChildViewById(rootView, id);
      if (flTicket == null) {
        break missingId;
      }

      // flTop must be present for binding to succeed, but it has no field and is not passed to the
      // constructor.
      id = ViewIds.flTop;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ivTicketEnd;
      ImageView ivTicketEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketEnd == null) {
        break missingId;
      }

      id = ViewIds.ivTicketStart;
      ImageView ivTicketStart = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketStart == null) {
        break missingId;
      }

      id = ViewIds.lav;
      DressUpView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = ViewIds.layoutBtn;
      View layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }
      // The nested bind validates the included layout's own children and may throw with one of
      // their IDs before line is looked up.
      LayoutTextStrokeButtonBinding binding_layoutBtn = LayoutTextStrokeButtonBinding.bind(layoutBtn);

      // line is required like the others but only checked; a layout without it throws at this
      // point.
      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.llTicket;
      LinearLayout llTicket = ViewBindings.findChildViewById(rootView, id);
      if (llTicket == null) {
        break missingId;
      }

      id = ViewIds.llTicketEmpty;
      CornerLinearLayout llTicketEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llTicketEmpty == null) {
        break missingId;
      }

      // The ID nav_view becomes the field navView; renaming either side has to keep the lookup and
      // the constructor argument in step.
      id = ViewIds.nav_view;
      View navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.ticketLayout;
      ConstraintLayout ticketLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayout == null) {
        break missingId;
      }

      id = ViewIds.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // tvTicket is the last required view and is only checked, so a missing tvTicket fails the
      // whole bind even though no field refers to it.
      id = ViewIds.tvTicket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      // Fifteen arguments in the constructor's order: the cast root first, then the fourteen kept
      // views, with the nested binding standing in for layoutBtn.
      return new FragmentStationBinding((ConstraintLayout) rootView, checkTicket, flFood, flTicket,
          ivClose, ivTicketEnd, ivTicketStart, lav, binding_layoutBtn, llTicket, llTicketEmpty,
          navView, recyclerView, ticketLayout, topView);
    }
    // The "package:id/name" string from getResourceName identifies which of the seventeen checks
    // stopped the bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
