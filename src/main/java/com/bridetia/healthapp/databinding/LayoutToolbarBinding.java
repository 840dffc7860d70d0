/*
 * Binds a toolbar layout whose root is a LinearLayout. bind checks that the toolbar and top_view
 * children exist, in that order, but keeps neither. The binding exposes only the root, and a
 * missing child raises a NullPointerException naming that child's resource.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

/**
 * A view binding is an association between a layout file and the views
 * it inflates. It provides type-safe access for views throughout the layout file.
 *
 */
public final class LayoutToolbarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LayoutToolbarBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached; the optional attach happens through addView, which
        // needs a non-null parent.
        View root = inflater.inflate(LayoutIds.layout_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // This is reached only after the MaterialToolbar lookup succeeds. id switches to
                // top_view so that, if this lookup fails, the error after the block reports
                // top_view rather than toolbar.
                id = ViewIds.top_view;
                View topView = ViewBindings.findChildViewById(rootView, id);
                if (topView != null) {
                    // The two children found above are not passed in, so callers get only the
                    // LinearLayout root from this binding.
                    return new LayoutToolbarBinding((LinearLayout) rootView);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
