/*
 * Holds typed references to a time-picker layout's LinearLayout root and its three wheels: an
 * AM/PM WheelView plus hour and minute NumberWheelViews. Both inflate overloads build the view
 * tree unattached and pass it to bind. bind looks up each child by ID in a fixed order. It creates
 * the binding only when all three children are found; otherwise it throws with the resource name
 * of the first ID that was not found.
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

import com.bridetia.core.component.views.wheel.widget.NumberWheelView;
import com.bridetia.core.component.views.wheel.widget.WheelView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

public final class LayoutTimePickerViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final WheelView amPmWheelView;

    @NonNull
    public final NumberWheelView hourWheelView;

    @NonNull
    public final NumberWheelView minuteWheelView;

    public LayoutTimePickerViewBinding(@NonNull LinearLayout rootView,
            @NonNull WheelView amPmWheelView, @NonNull NumberWheelView hourWheelView,
            @NonNull NumberWheelView minuteWheelView) {
        this.rootView = rootView;
        this.amPmWheelView = amPmWheelView;
        this.hourWheelView = hourWheelView;
        this.minuteWheelView = minuteWheelView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTimePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTimePickerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given false, so parent only supplies layout parameters, and attaching is
        // left to addView below. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(LayoutIds.layout_time_picker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTimePickerViewBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends every failed lookup to a single error path. id is reassigned
        // before each lookup, so after the block it holds the ID that was not found. For example,
        // if the AM/PM and hour wheels are found but the minute wheel is not, the message names
        // the minute wheel's resource.
        missingId: {
            id = ViewIds.amPmWheelView;
            WheelView amPmWheelView = ViewBindings.findChildViewById(rootView, id);
            if (amPmWheelView != null) {
                id = ViewIds.hourWheelView;
                NumberWheelView hourWheelView = ViewBindings.findChildViewById(rootView, id);
                if (hourWheelView != null) {
                    id = ViewIds.minuteWheelView;
                    NumberWheelView minuteWheelView = ViewBindings.findChildViewById(rootView, id);
                    if (minuteWheelView != null) {
                        return new LayoutTimePickerViewBinding((LinearLayout) rootView, amPmWheelView,
                                hourWheelView, minuteWheelView);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
