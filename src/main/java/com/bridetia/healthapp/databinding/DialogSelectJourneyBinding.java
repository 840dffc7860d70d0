/*
 * Binds the dialog_select_journey layout, keeping its close icon and RecyclerView under a
 * CornerLinearLayout root. Both inflate methods end in bind. bind checks three child ids in order,
 * flLop then ivClose then recyclerView, and throws with the resource name of the first one it
 * cannot find. A successful bind returns a binding whose fields point into the root that bind was
 * given.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bridetia.core.component.views.corner.CornerLinearLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import views.ViewFinder;

/**
 * Chọn hành trình
 */
public final class DialogSelectJourneyBinding implements ViewBinding {
    @NonNull
    public final CornerLinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the three views as given and checks nothing; bind is the path that finds them under
     * one root first.
     */
    public DialogSelectJourneyBinding(@NonNull CornerLinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectJourneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectJourneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns the inflated root rather than parent,
        // which is what bind needs. addView then attaches it only on request, and that needs a
        // non-null parent.
        View root = inflater.inflate(LayoutIds.dialog_select_journey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectJourneyBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            // flLop must exist for bind to succeed, even though the binding keeps no field for it.
            // A layout without it fails here, even if ivClose and recyclerView are present.
            id = ViewIds.flLop;
            FrameLayout flLop = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (flLop == null) {
                break missingId;
            }

            id = ViewIds.ivClose;
            ImageView ivClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = ViewIds.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast comes after all three lookups. A root that is not a CornerLinearLayout
            // therefore throws ClassCastException only once every child has been found.
            return new DialogSelectJourneyBinding((CornerLinearLayout) rootView, ivClose,
                    recyclerView);
        }
        // Example: with flLop and ivClose present and recyclerView absent, id holds
        // ViewIds.recyclerView here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
