/*
 * Binds the dialog_shop_buy layout under a LinearLayout root. It keeps a confirm button, a note
 * checkbox with its text, a close icon, a food image, two ticket images, a ticket row and a
 * privacy container. The inflate methods build the tree and hand it to bind. bind checks nine
 * child ids in a fixed order and throws with the resource name of the first one it cannot find;
 * otherwise it passes the views to the constructor in field order.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import views.ViewFinder;

public final class DialogShopBuyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final MaterialCheckBox cbNote;

    @NonNull
    public final ImageView ivClose;

    /**
     * Held as a ShapeableImageView; bind's cast throws ClassCastException if the view under ivFood
     * is a plain ImageView.
     */
    @NonNull
    public final ShapeableImageView ivFood;

    @NonNull
    public final ImageView ivTicketEnd;

    @NonNull
    public final ImageView ivTicketStart;

    @NonNull
    public final LinearLayout llTicket;

    @NonNull
    public final LinearLayout privacyContainer;

    @NonNull
    public final TextView tvNote;

    /**
     * Several parameters share a type: ivClose, ivTicketEnd and ivTicketStart are all ImageView,
     * and llTicket and privacyContainer are both LinearLayout. Swapping them still compiles but
     * wires the wrong views, so the argument order in bind must match this list.
     */
    public DialogShopBuyBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnConfirm, @NonNull MaterialCheckBox cbNote,
            @NonNull ImageView ivClose, @NonNull ShapeableImageView ivFood,
            @NonNull ImageView ivTicketEnd, @NonNull ImageView ivTicketStart,
            @NonNull LinearLayout llTicket, @NonNull LinearLayout privacyContainer,
            @NonNull TextView tvNote) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.cbNote = cbNote;
        this.ivClose = ivClose;
        this.ivFood = ivFood;
        this.ivTicketEnd = ivTicketEnd;
        this.ivTicketStart = ivTicketStart;
        this.llTicket = llTicket;
        this.privacyContainer = privacyContainer;
        this.tvNote = tvNote;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShopBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShopBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets LayoutInflater return the inflated root, which bind needs,
        // instead of parent. addView attaches it only when asked, and a null parent would throw
        // there.
        View root = inflater.inflate(LayoutIds.dialog_shop_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShopBuyBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        // The only exit besides the return at its end is a break, which leads straight to the
        // throw.
        missingId: {
            id = ViewIds.btnConfirm;
            // A view with this id but of another class makes the cast throw ClassCastException
            // before the null check.
            MaterialButton btnConfirm = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = ViewIds.cbNote;
            MaterialCheckBox cbNote = (MaterialCheckBox) ViewFinder.findChildViewById(rootView, id);
            if (cbNote == null) {
                break missingId;
            }

            id = ViewIds.ivClose;
            ImageView ivClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = ViewIds.ivFood;
            ShapeableImageView ivFood = (ShapeableImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivFood == null) {
                break missingId;
            }

            id = ViewIds.ivTicketEnd;
            ImageView ivTicketEnd = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivTicketEnd == null) {
                break missingId;
            }

            id = ViewIds.ivTicketStart;
            // ivTicketEnd is checked before ivTicketStart, so if both are absent the message names
            // ivTicketEnd.
            ImageView ivTicketStart = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivTicketStart == null) {
                break missingId;
            }

            id = ViewIds.llTicket;
            LinearLayout llTicket = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llTicket == null) {
                break missingId;
            }

            id = ViewIds.privacyContainer;
            LinearLayout privacyContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (privacyContainer == null) {
                break missingId;
            }

            id = ViewIds.tvNote;
            TextView tvNote = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; the root cast requires a
            // LinearLayout and runs only after all nine lookups passed.
            return new DialogShopBuyBinding((LinearLayout) rootView, btnConfirm, cbNote, ivClose,
                    ivFood, ivTicketEnd, ivTicketStart, llTicket, privacyContainer, tvNote);
        }
        // Example: with btnConfirm, cbNote and ivClose present and ivFood absent, id holds
        // ViewIds.ivFood, and the six later ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
