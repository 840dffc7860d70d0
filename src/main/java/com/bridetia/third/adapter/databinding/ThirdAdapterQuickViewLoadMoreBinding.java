/*
 * View binding for the load-more footer layout: inflate builds the layout and hands its root to
 * bind, which checks by id that seven required child views exist, then wraps the root, cast to
 * FrameLayout, in the binding. Only the root is kept as a field; the child views it checks are not
 * stored.
 */
package com.bridetia.third.adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ThirdAdapterQuickViewLoadMoreBinding implements ViewBinding {
  public final FrameLayout rootView;

  public ThirdAdapterQuickViewLoadMoreBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root gets no layout params derived from a parent and is not
   * attached anywhere.
   */
  public static ThirdAdapterQuickViewLoadMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ThirdAdapterQuickViewLoadMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added by hand instead, so root is the layout's own
    // view rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(app.calendar.res.LayoutRes.third_adapter_quick_view_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThirdAdapterQuickViewLoadMoreBinding bind(View rootView) {
    // Each required child is checked in turn; the first missing id is reported.
    int id;
    // A break leaves this block with id still holding the id that failed, so the throw below names
    // it. The return at the end is the only way out that does not throw.
    missingId: {
      id = app.calendar.res.ViewIds.load_more_load_complete_view;
      FrameLayout loadMoreLoadCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadCompleteView == null) {
        break missingId;
      }

      id = app.calendar.res.ViewIds.load_more_load_end_view;
      FrameLayout loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = app.calendar.res.ViewIds.load_more_load_fail_view;
      FrameLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = app.calendar.res.ViewIds.load_more_loading_view;
      LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      id = app.calendar.res.ViewIds.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = app.calendar.res.ViewIds.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = app.calendar.res.ViewIds.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ThirdAdapterQuickViewLoadMoreBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
