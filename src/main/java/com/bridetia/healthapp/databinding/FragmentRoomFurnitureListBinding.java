/*
 * Binds the fragment_room_furniture_list layout: a FrameLayout root with an empty-state
 * LinearLayout, an included button layout wrapped in its own LayoutSaveTextButtonBinding, and a
 * RecyclerView. inflate creates the views detached, attaches them on request, then hands the root
 * to bind. bind resolves the children in order and throws with the resource name of the first one
 * it cannot find.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class FragmentRoomFurnitureListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Holds a nested binding rather than a raw view, so the included layout's children are reached
   * through it.
   */
  @NonNull
  public final LayoutSaveTextButtonBinding layoutShop;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentRoomFurnitureListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutEmpty, @NonNull LayoutSaveTextButtonBinding layoutShop,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutShop = layoutShop;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomFurnitureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomFurnitureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so the returned view is the layout root that bind expects;
    // a true flag requires a non-null parent at the addView call.
    View root = inflater.inflate(LayoutIds.fragment_room_furniture_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomFurnitureListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    missingId: {
      id = ViewIds.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // The include is first found as a plain View by its ID, because only its existence is
      // checked before it is handed to the nested bind.
      id = ViewIds.layoutShop;
      View layoutShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutShop == null) {
        break missingId;
      }
      // The nested bind checks its own children and can throw for one of them before recyclerView
      // is looked up, so the reported ID may come from the included layout.
      LayoutSaveTextButtonBinding binding_layoutShop = LayoutSaveTextButtonBinding.bind(layoutShop);

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout fails with ClassCastException if the layout's root element
      // is of another type.
      return new FragmentRoomFurnitureListBinding((FrameLayout) rootView, layoutEmpty,
          binding_layoutShop, recyclerView);
    }
    // id still holds the last ID assigned before the break, i.e. the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
