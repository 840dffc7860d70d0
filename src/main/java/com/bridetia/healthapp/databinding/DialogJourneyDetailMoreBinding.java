/*
 * Binds the dialog_journey_detail_more layout: a MaterialCardView root with a close icon and six
 * text views. inflate produces the tree, and bind checks eight IDs in order before building the
 * binding. llRepeat is among the required IDs but is not kept as a field. If any lookup returns
 * null, bind throws a NullPointerException naming that resource and no binding is created.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewUtils;

public final class DialogJourneyDetailMoreBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvArchive;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvTheme;

  /**
   * Assigns the seven references plus the root without checks; bind only calls this after all
   * eight lookups succeed.
   */
  public DialogJourneyDetailMoreBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvArchive,
      @NonNull TextView tvContinue, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvPause, @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvArchive = tvArchive;
    this.tvContinue = tvContinue;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvPause = tvPause;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJourneyDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJourneyDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params. Attaching is a separate addView so the card,
    // not the parent, goes to bind.
    View root = inflater.inflate(LayoutIds.dialog_journey_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJourneyDetailMoreBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block for the throw below, with id naming the failed lookup.
    missingId: {
      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // llRepeat must be present for binding to succeed; its absence stops the lookups before
      // tvArchive.
      id = ViewIds.llRepeat;
      LinearLayout llRepeat = ViewUtils.findChildViewById(rootView, id);
      if (llRepeat == null) {
        break missingId;
      }

      id = ViewIds.tvArchive;
      TextView tvArchive = ViewUtils.findChildViewById(rootView, id);
      if (tvArchive == null) {
        break missingId;
      }

      id = ViewIds.tvContinue;
      TextView tvContinue = ViewUtils.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = ViewIds.tvDelete;
      TextView tvDelete = ViewUtils.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = ViewIds.tvEdit;
      TextView tvEdit = ViewUtils.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = ViewIds.tvPause;
      TextView tvPause = ViewUtils.findChildViewById(rootView, id);
      if (tvPause == null) {
        break missingId;
      }

      id = ViewIds.tvTheme;
      TextView tvTheme = ViewUtils.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root must be a MaterialCardView for the
      // cast to pass.
      return new DialogJourneyDetailMoreBinding((MaterialCardView) rootView, ivClose, tvArchive,
          tvContinue, tvDelete, tvEdit, tvPause, tvTheme);
    }
    // Example: with only tvTheme missing, seven lookups pass, id is left at ViewIds.tvTheme, and
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
