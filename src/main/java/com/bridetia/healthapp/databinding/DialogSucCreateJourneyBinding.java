/*
 * Binds the dialog_suc_create_journey layout under a FrameLayout root. It keeps a coin animation
 * layout, a corner content panel, two Lottie animation views, an included button wrapped in
 * LayoutTextButtonBinding, and title and content texts. The inflate methods build the tree and
 * pass it to bind. bind checks eight child ids in order and throws with the resource name of the
 * first one missing. On success it returns a binding whose fields all point into the given root.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bridetia.core.component.views.corner.CornerConstraintLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.coin.CoinAnimLayout;

import views.ViewFinder;

/**
 * Thành công tạo hành trình
 */
public final class DialogSucCreateJourneyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * An app view type; bind's cast requires the view under this id to be a CoinAnimLayout.
     */
    @NonNull
    public final CoinAnimLayout coinAnimLayout;

    @NonNull
    public final CornerConstraintLayout content;

    /**
     * lav and lavCat are both LottieAnimationView. Only the argument order in bind tells them
     * apart, with lav first and lavCat second.
     */
    @NonNull
    public final LottieAnimationView lav;

    @NonNull
    public final LottieAnimationView lavCat;

    /**
     * Built in bind from the view found under the layoutBtn id, using LayoutTextButtonBinding, not
     * the stroke-button binding some other dialogs use.
     */
    @NonNull
    public final LayoutTextButtonBinding layoutBtn;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the eight views as given without checking them; two parameters share the
     * LottieAnimationView type, so their order matters.
     */
    public DialogSucCreateJourneyBinding(@NonNull FrameLayout rootView,
            @NonNull CoinAnimLayout coinAnimLayout, @NonNull CornerConstraintLayout content,
            @NonNull LottieAnimationView lav, @NonNull LottieAnimationView lavCat,
            @NonNull LayoutTextButtonBinding layoutBtn, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.coinAnimLayout = coinAnimLayout;
        this.content = content;
        this.lav = lav;
        this.lavCat = lavCat;
        this.layoutBtn = layoutBtn;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSucCreateJourneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSucCreateJourneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes LayoutInflater return the layout's root for bind while parent
        // supplies layout params. addView attaches it only on request, and that needs a non-null
        // parent.
        View root = inflater.inflate(LayoutIds.dialog_suc_create_journey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSucCreateJourneyBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = ViewIds.coinAnimLayout;
            CoinAnimLayout coinAnimLayout = (CoinAnimLayout) ViewFinder.findChildViewById(rootView, id);
            if (coinAnimLayout == null) {
                break missingId;
            }

            id = ViewIds.content;
            // A view under this id of any other class makes the cast throw ClassCastException
            // instead of reaching the null check.
            CornerConstraintLayout content = (CornerConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // flAnim must exist and be a ConstraintLayout for bind to succeed, even though the
            // binding keeps no field for it.
            id = ViewIds.flAnim;
            ConstraintLayout flAnim = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (flAnim == null) {
                break missingId;
            }

            id = ViewIds.lav;
            LottieAnimationView lav = (LottieAnimationView) ViewFinder.findChildViewById(rootView, id);
            if (lav == null) {
                break missingId;
            }

            id = ViewIds.lavCat;
            LottieAnimationView lavCat = (LottieAnimationView) ViewFinder.findChildViewById(rootView, id);
            if (lavCat == null) {
                break missingId;
            }

            id = ViewIds.layoutBtn;
            // Kept as a plain View with no cast; it is only handed to the nested binding.
            View layoutBtn = ViewFinder.findChildViewById(rootView, id);
            if (layoutBtn == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested binding is always built from a real
            // view.
            LayoutTextButtonBinding binding_layoutBtn = LayoutTextButtonBinding.bind(layoutBtn);

            id = ViewIds.tvContent;
            TextView tvContent = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a FrameLayout; this cast runs only after all eight lookups have
            // passed.
            return new DialogSucCreateJourneyBinding((FrameLayout) rootView, coinAnimLayout, content,
                    lav, lavCat, binding_layoutBtn, tvContent, tvTitle);
        }
        // Example: if flAnim is absent, coinAnimLayout and content were found, id equals
        // ViewIds.flAnim, and lav, lavCat and the rest are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
