/*
 * Binds a layout whose root is itself an ActionEditText, so no child lookups are needed. bind
 * casts the given root once and stores that single view in both rootView and textView, so the two
 * fields always refer to the same object.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.views.ActionEditText;

/**
 * A view binding is an association between a layout file and the views
 * it inflates. It provides type-safe access for views throughout the layout file.
 *
 */
public final class ReflectionEditLayoutBinding implements ViewBinding {
    @NonNull
    public final ActionEditText rootView;

    @NonNull
    public final ActionEditText textView;

    public ReflectionEditLayoutBinding(@NonNull ActionEditText rootView,
            @NonNull ActionEditText textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReflectionEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReflectionEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching and then attached with addView when requested; a
        // null parent with attachToParent true throws there.
        View root = inflater.inflate(LayoutIds.reflection_edit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReflectionEditLayoutBinding bind(@NonNull View rootView) {
        // Even though the parameter is marked @NonNull, a null root is rejected explicitly with a
        // NullPointerException whose message is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an ActionEditText fails this cast with a ClassCastException.
        ActionEditText textView = (ActionEditText) rootView;

        return new ReflectionEditLayoutBinding((ActionEditText) rootView, textView);
    }
}
