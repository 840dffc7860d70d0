/*
 * Binds the room bottom bar: a LinearLayout root that contains two ViewStubs, layoutFurniture and
 * layoutOutfit, and a TabLayout. The stubs are handed out uninflated, so callers decide when to
 * inflate each one. bind checks the three ids in order and throws on the first one missing, so a
 * binding from bind holds non-null references to all three.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

/** 房间底部布局：家具 ViewStub + 换装 ViewStub + TabLayout。 */
public final class LayoutRoomBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * After a ViewStub is inflated it is replaced in the hierarchy, so this field then points at a
   * detached stub; use the view returned by inflate instead.
   */
  @NonNull
  public final ViewStub layoutFurniture;

  @NonNull
  public final ViewStub layoutOutfit;

  @NonNull
  public final TabLayout tabLayout;

  public LayoutRoomBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub layoutFurniture, @NonNull ViewStub layoutOutfit,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.layoutFurniture = layoutFurniture;
    this.layoutOutfit = layoutOutfit;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(LayoutIds.layout_room_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is layoutFurniture, layoutOutfit, then tabLayout. If both stubs are present but
    // the tabs are missing, the message names tabLayout.
    missingId: {
      id = ViewIds.layoutFurniture;
      ViewStub layoutFurniture = ViewBindings.findChildViewById(rootView, id);
      if (layoutFurniture == null) {
        break missingId;
      }

      id = ViewIds.layoutOutfit;
      ViewStub layoutOutfit = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutfit == null) {
        break missingId;
      }

      id = ViewIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutRoomBottomBinding((LinearLayout) rootView, layoutFurniture, layoutOutfit,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
