/*
 * Inflates or wraps the item_shop_ticket layout and checks that it contains five required child
 * views before handing back a holder for its root. Both inflate overloads end in bind, which looks
 * up each child id in turn and throws on the first one absent. Only the ConstraintLayout root is
 * kept, so callers reach the ticket's images, inner layout and texts through root themselves.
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

import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class ItemShopTicketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Stores the root as given with no checks, so a binding built this way skips the presence tests
   * in bind.
   */
  public ItemShopTicketBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemShopTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for it; attachment is left to
    // the next step so bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(LayoutIds.item_shop_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopTicketBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when every child is present.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id still names the first
      // missing view; with ivTicketEnd found and ivTicketStart absent, the message names
      // ivTicketStart.
      id = ViewIds.ivTicketEnd;
      ImageView ivTicketEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTicketEnd == null) {
        break missingId;
      }

      id = ViewIds.ivTicketStart;
      ImageView ivTicketStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTicketStart == null) {
        break missingId;
      }

      id = ViewIds.llTicket;
      LinearLayout llTicket = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTicket == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemShopTicketBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
