/*
 * Binds the shop detail header: a LinearLayout root that includes the save text button layout
 * under the layoutSave id and also requires a tvContent TextView. bind finds the included root and
 * binds it with LayoutSaveTextButtonBinding. It then checks tvContent, and returns a header that
 * exposes the root and the nested binding.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

/** 商店详情头：包含 layout_save_text_button（layoutSave）。 */
public final class LayoutShopDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a nested binding, not a view. Reach the included save button through its btnSave
   * field.
   */
  @NonNull
  public final LayoutSaveTextButtonBinding layoutSave;

  public LayoutShopDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSaveTextButtonBinding layoutSave) {
    this.rootView = rootView;
    this.layoutSave = layoutSave;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_shop_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopDetailHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = ViewIds.layoutSave;
      View layoutSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutSave == null) {
        break missingId;
      }
      // The nested bind runs before tvContent is looked up, so a missing btnSave inside the
      // include throws its own exception first, even if tvContent is also absent.
      LayoutSaveTextButtonBinding binding_layoutSave = LayoutSaveTextButtonBinding.bind(layoutSave);

      // tvContent must exist for bind to succeed, but it is not kept in the binding.
      id = ViewIds.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutShopDetailHeaderBinding((LinearLayout) rootView, binding_layoutSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
