/*
 * Inflates or wraps item_goal_repeat_custom, a ConstraintLayout, checking only that its tvContent
 * child exists before returning a binding over the root. inflate delegates to bind, which does the
 * check and throws an exception naming the id when it fails.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewLookup;

public final class ItemGoalRepeatCustomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemGoalRepeatCustomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalRepeatCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalRepeatCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so the parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.item_goal_repeat_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalRepeatCustomBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child the labeled block has one exit, so id is always tvContent if
    // the code after it runs.
    missingId: {
      id = ViewIds.tvContent;
      TextView tvContent = ViewLookup.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemGoalRepeatCustomBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, for example ending in id/tvContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
