/*
 * Binds the reflection-step layout, whose root is a LinearLayout, to a holder with a
 * ReflectionStepView, a plain top view and a NineViewPager. inflate inflates the layout,
 * optionally attaches it, and calls bind. bind looks up three ids in order and throws naming the
 * first one it cannot find.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.bridetia.core.component.views.NineViewPager;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.ReflectionStepView;

import util.ViewFinder;

public final class FragmentReflectionStepBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ReflectionStepView stepView;

  public final View topView;

  public final NineViewPager viewPager;

  public FragmentReflectionStepBinding(LinearLayout rootView,
      ReflectionStepView stepView, View topView,
      NineViewPager viewPager) {
    this.rootView = rootView;
    this.stepView = stepView;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentReflectionStepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentReflectionStepBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards only when attachToParent is
    // true, so parent must be non-null then.
    View root = inflater.inflate(LayoutIds.fragment_reflection_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentReflectionStepBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view for the
    // message below.
    missingId: {
      id = ViewIds.stepView;
      ReflectionStepView stepView = (ReflectionStepView) ViewFinder.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      // The field topView is backed by the id top_view, so renaming either side must keep this
      // lookup in step.
      id = ViewIds.top_view;
      View topView = ViewFinder.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      NineViewPager viewPager = (NineViewPager) ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentReflectionStepBinding((LinearLayout) rootView, stepView, topView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
