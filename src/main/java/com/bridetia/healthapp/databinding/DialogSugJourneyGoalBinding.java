/*
 * Binds the dialog_sug_journey_goal layout under a ConstraintLayout root. It keeps a background
 * view, an add button, close and icon images, a RecyclerView and a title text. The inflate methods
 * build the tree and hand it to bind. bind checks seven child ids in order (bgView, btnAdd,
 * ivClose, ivIcon, recyclerView, tvHint, tvTitle) and throws with the resource name of the first
 * id it cannot find.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import views.ViewFinder;

/**
 * Gợi ý cho mục tiêu
 */
public final class DialogSugJourneyGoalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so any view class under the bgView id is accepted.
     */
    @NonNull
    public final View bgView;

    @NonNull
    public final MaterialButton btnAdd;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * ivClose and ivIcon share the ImageView type, so the two can be swapped without a compile
     * error; bind passes ivClose first.
     */
    public DialogSugJourneyGoalBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
            @NonNull MaterialButton btnAdd, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.btnAdd = btnAdd;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSugJourneyGoalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSugJourneyGoalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false means LayoutInflater returns the inflated root, which bind casts,
        // rather than parent. Attaching is left to addView, which throws NullPointerException for
        // a null parent.
        View root = inflater.inflate(LayoutIds.dialog_sug_journey_goal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSugJourneyGoalBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = ViewIds.bgView;
            // No cast is applied here, so only a null result can fail this step.
            View bgView = ViewFinder.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = ViewIds.btnAdd;
            MaterialButton btnAdd = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = ViewIds.ivClose;
            ImageView ivClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = ViewIds.ivIcon;
            ImageView ivIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = ViewIds.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // tvHint must exist for bind to succeed, even though the binding stores no field for
            // it.
            id = ViewIds.tvHint;
            TextView tvHint = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the cast runs only after all seven child
            // lookups succeed.
            return new DialogSugJourneyGoalBinding((ConstraintLayout) rootView, bgView, btnAdd,
                    ivClose, ivIcon, recyclerView, tvTitle);
        }
        // Example: if tvHint is absent while the five earlier views exist, id holds
        // ViewIds.tvHint, tvTitle is never looked up, and the message names tvHint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
