/*
 * Holds typed references to the views of the dialog_room_collection layout: a confirm button, a
 * name text field and a close icon under a LinearLayout root. Both inflate methods build the view
 * tree and pass its root to bind. Callers that already have the root can call bind directly. bind
 * checks five child ids in a fixed order, then either builds the binding or throws with the
 * resource name of the first id it could not find. After that, the final fields point at views
 * inside the root that bind was given.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import views.ViewFinder;

/**
 * Instances come from the public constructor with views the caller supplies, or from bind, which
 * checks each view before calling that constructor.
 */
public final class DialogRoomCollectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final TextInputEditText etName;

    @NonNull
    public final ImageView ivClose;

    /**
     * Stores each argument as given and checks nothing; only bind ensures all the views were found
     * under one root.
     */
    public DialogRoomCollectionBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnConfirm, @NonNull TextInputEditText etName,
            @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etName = etName;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true. With false, LayoutInflater
        // returns the inflated root itself, not the parent, while still using parent to build the
        // root's layout params, so bind receives the layout's own root. A true attachToParent
        // needs a non-null parent, or parent.addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.dialog_room_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomCollectionBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        // The block only finishes normally through the return at its end; every break skips that
        // return and falls through to the throw.
        missingId: {
            id = ViewIds.btnConfirm;
            // If a view has this id but is of another class, the cast throws ClassCastException
            // before the null check runs.
            MaterialButton btnConfirm = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = ViewIds.etName;
            TextInputEditText etName = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = ViewIds.ivClose;
            ImageView ivClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // layoutEtName and tvNote must be present for bind to succeed, although the binding
            // stores no field for either.
            id = ViewIds.layoutEtName;
            TextInputLayout layoutEtName = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
            if (layoutEtName == null) {
                break missingId;
            }

            id = ViewIds.tvNote;
            TextView tvNote = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root class throws ClassCastException
            // here, after every child lookup has passed.
            return new DialogRoomCollectionBinding((LinearLayout) rootView, btnConfirm, etName,
                    ivClose);
        }
        // Example: if ivClose and tvNote are both absent, the lookups stop at ivClose, so id holds
        // ViewIds.ivClose and the message names only that view. getResourceName returns the id in
        // its full package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
