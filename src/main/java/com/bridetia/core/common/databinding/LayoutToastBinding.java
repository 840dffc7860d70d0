/*
 * Binds the toast layout, a FrameLayout root that must contain a ToastLayout and a content
 * TextView. It can inflate that layout first, and it keeps only the root view.
 */
package com.bridetia.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import b2.a_2;

import com.bridetia.core.common.R;
import com.bridetia.core.common.utils.toast.ToastLayout;

import n8.b_2;

public final class LayoutToastBinding implements a_2 {
    public final FrameLayout rootView;

    public LayoutToastBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }
    @Override
    public final View b() {
        return rootView;
    }
    public static LayoutToastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static LayoutToastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand, so attachToParent true
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.layout_toast, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    public static LayoutToastBinding bind(View view) {
        // id always holds the last ID checked, so the error names the first missing view; with
        // toastLayout present but tvContent absent, the message names tvContent.
        int id = R.id.toastLayout;
        ToastLayout toastLayout = (ToastLayout) b_2.z(view, id);
        if (toastLayout != null) {
            id = R.id.tvContent;
            TextView tvContent = (TextView) b_2.z(view, id);
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            if (tvContent != null) return new LayoutToastBinding((FrameLayout) view);
        }
        String name = view.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(name);
        throw new NullPointerException(message);
    }
}
