/*
 * Binds the dialog_setting_mode layout under a CornerFrameLayout root: close icon, an included
 * save button wrapped in LayoutSaveIconButtonBinding, a WheelView picker and a title TextView. The
 * inflate methods build the tree and pass its root to bind. bind checks five ids in order
 * (ivClose, layoutSaveButton, llTitle, pickerMode, tvTitle). It throws with the resource name of
 * the first id it cannot find; otherwise it returns the binding.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridetia.core.component.views.corner.CornerFrameLayout;
import com.bridetia.core.component.views.wheel.widget.WheelView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import views.ViewFinder;

public final class DialogSettingModeBinding implements ViewBinding {
    @NonNull
    public final CornerFrameLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Built inside bind from the view under the layoutSaveButton id; the save button's children
     * are reached through this nested binding.
     */
    @NonNull
    public final LayoutSaveIconButtonBinding layoutSaveButton;

    @NonNull
    public final WheelView pickerMode;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the views as given without checking them; bind is the path that finds each one under
     * the root first.
     */
    public DialogSettingModeBinding(@NonNull CornerFrameLayout rootView,
            @NonNull ImageView ivClose,
            @NonNull LayoutSaveIconButtonBinding layoutSaveButton,
            @NonNull WheelView pickerMode, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.layoutSaveButton = layoutSaveButton;
        this.pickerMode = pickerMode;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSettingModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSettingModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes LayoutInflater return the layout's own root for bind, while
        // parent still provides layout params. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.dialog_setting_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSettingModeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = ViewIds.ivClose;
            ImageView ivClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = ViewIds.layoutSaveButton;
            // Kept as a plain View, with no cast, because it is handed to the nested binding
            // rather than stored directly.
            View layoutSaveButton = ViewFinder.findChildViewById(rootView, id);
            if (layoutSaveButton == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind is never given null.
            LayoutSaveIconButtonBinding binding_layoutSaveButton = LayoutSaveIconButtonBinding.bind(layoutSaveButton);

            // llTitle must exist and be a FrameLayout for bind to succeed, even though the binding
            // keeps no field for it.
            id = ViewIds.llTitle;
            FrameLayout llTitle = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = ViewIds.pickerMode;
            WheelView pickerMode = (WheelView) ViewFinder.findChildViewById(rootView, id);
            if (pickerMode == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a CornerFrameLayout; this cast comes after all child lookups, so a
            // wrong root type surfaces only when every id was found.
            return new DialogSettingModeBinding((CornerFrameLayout) rootView, ivClose,
                    binding_layoutSaveButton, pickerMode, tvTitle);
        }
        // Example: if pickerMode is absent, ivClose, layoutSaveButton and llTitle were found, id
        // equals ViewIds.pickerMode, and tvTitle is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
