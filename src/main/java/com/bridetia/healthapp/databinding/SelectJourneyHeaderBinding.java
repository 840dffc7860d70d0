/*
 * Wraps a journey-header layout with a ConstraintLayout root and one required ImageView, ivIcon.
 * Both inflate overloads inflate the tree unattached, optionally add the root to a parent, and
 * then defer to bind. bind either returns the binding or throws if ivIcon is absent.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

/**
 * A view binding is an association between a layout file and the views
 * it inflates. It provides type-safe access for views throughout the layout file.
 *
 */
public final class SelectJourneyHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    public SelectJourneyHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectJourneyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectJourneyHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the root; the explicit addView does that
        // instead and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.select_journey_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectJourneyHeaderBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the label only routes the failure case. If ivIcon is null, the
        // block is left and id still holds ViewIds.ivIcon, whose resource name goes into the
        // NullPointerException message.
        missingId: {
            id = ViewIds.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon != null) {
                // The cast assumes the root is a ConstraintLayout; any other root type throws a
                // ClassCastException.
                return new SelectJourneyHeaderBinding((ConstraintLayout) rootView, ivIcon);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
