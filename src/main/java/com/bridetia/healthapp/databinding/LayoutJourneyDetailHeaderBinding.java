/*
 * Binds a LinearLayout header with a linear progress indicator and four text views: title,
 * description, day label and archive date. bind resolves all five children by id, and the
 * constructor stores them in typed fields alongside the root. Both inflate overloads inflate the
 * layout without attaching, attach only on request, and delegate to bind, so every path ends in
 * the same presence checks.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import viewutils.ViewBindings;

public final class LayoutJourneyDetailHeaderBinding implements ViewBinding {
    /**
     * The cast in bind fails if the view under progressDay is not a LinearProgressIndicator.
     */
    public final LinearProgressIndicator progressDay;
    public final LinearLayout rootView;
    public final TextView tvArchiveDate;
    public final TextView tvDesc;
    public final TextView tvJourneyDay;
    public final TextView tvTitle;

    public LayoutJourneyDetailHeaderBinding(LinearLayout linearLayout, LinearProgressIndicator linearProgressIndicator, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.progressDay = linearProgressIndicator;
        this.tvArchiveDate = textView;
        this.tvDesc = textView2;
        this.tvJourneyDay = textView3;
        this.tvTitle = textView4;
    }

    /**
     * Lookups go progressDay, tvArchiveDate, tvDesc, tvJourneyDay, tvTitle, and id tracks the
     * current lookup. A layout missing only tvTitle still fails after four successful finds, with
     * a message naming tvTitle.
     */
    public static LayoutJourneyDetailHeaderBinding bind(View view) {
        int id = ViewIds.progressDay;
        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view, id);
        if (linearProgressIndicator != null) {
            id = ViewIds.tvArchiveDate;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = ViewIds.tvDesc;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = ViewIds.tvJourneyDay;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        id = ViewIds.tvTitle;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView4 != null) {
                            return new LayoutJourneyDetailHeaderBinding((LinearLayout) view, linearProgressIndicator, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutJourneyDetailHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Pass a non-null viewGroup when z is true, since attaching is a direct addView call.
     */
    public static LayoutJourneyDetailHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.layout_journey_detail_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
