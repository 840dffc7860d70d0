/*
 * Binds the dialog_select_food layout under a CornerLinearLayout root: a close icon, an included
 * button wrapped in its own binding, an empty-state block with its text, and a RecyclerView. The
 * inflate methods create the view tree and hand it to bind. bind looks up the child ids in a fixed
 * order and builds the nested LayoutTextStrokeButtonBinding from the view found under layoutBtn.
 * It throws with the resource name of the first id it cannot find. The rootView and container
 * fields end up holding the same root object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bridetia.core.component.views.corner.CornerLinearLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import views.ViewFinder;

public final class DialogSelectFoodBinding implements ViewBinding {
    @NonNull
    public final CornerLinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Wraps the included button view. It is built inside bind from the view found under the
     * layoutBtn id, not looked up as a single widget.
     */
    @NonNull
    public final LayoutTextStrokeButtonBinding layoutBtn;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * When built by bind, this is the same object as rootView, so a change made through either
     * field is seen through the other.
     */
    @NonNull
    public final CornerLinearLayout container;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Called directly, the constructor accepts any container; only bind sets it to the root
     * itself.
     */
    public DialogSelectFoodBinding(@NonNull CornerLinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull LayoutTextStrokeButtonBinding layoutBtn,
            @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerView,
            @NonNull CornerLinearLayout container, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.layoutBtn = layoutBtn;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.container = container;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectFoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root, not parent, is what bind receives; parent
        // still supplies layout params. Passing attachToParent as true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.dialog_select_food, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectFoodBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = ViewIds.ivClose;
            ImageView ivClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = ViewIds.layoutBtn;
            // This view is kept as a plain View with no cast, because its children are reached
            // through the nested binding instead.
            View layoutBtn = ViewFinder.findChildViewById(rootView, id);
            if (layoutBtn == null) {
                break missingId;
            }
            // The nested bind runs only after the null check, so it never receives a null view.
            LayoutTextStrokeButtonBinding binding_layoutBtn = LayoutTextStrokeButtonBinding.bind(layoutBtn);

            id = ViewIds.llEmpty;
            LinearLayout llEmpty = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = ViewIds.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // container needs no lookup because it is the root cast to CornerLinearLayout. A root
            // of another class throws ClassCastException here, before tvEmpty is ever checked.
            CornerLinearLayout container = (CornerLinearLayout) rootView;

            id = ViewIds.tvEmpty;
            TextView tvEmpty = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            return new DialogSelectFoodBinding((CornerLinearLayout) rootView, ivClose,
                    binding_layoutBtn, llEmpty, recyclerView, container, tvEmpty);
        }
        // Example: if llEmpty is missing, id was last set to ViewIds.llEmpty, so the message names
        // it; recyclerView and tvEmpty are never looked up in that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
