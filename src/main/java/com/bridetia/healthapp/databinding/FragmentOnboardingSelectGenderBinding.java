/*
 * Binds the onboarding gender-selection layout to a holder that exposes its root ConstraintLayout
 * and a nested binding for the child with id layoutGender. Both inflate overloads inflate the
 * layout and pass the root to bind. bind finds that child, builds its nested binding, and throws
 * if the child is absent.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewFinder;

public final class FragmentOnboardingSelectGenderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LayoutOnboardingGenderBinding layoutGender;

  public FragmentOnboardingSelectGenderBinding(ConstraintLayout rootView,
      LayoutOnboardingGenderBinding layoutGender) {
    this.rootView = rootView;
    this.layoutGender = layoutGender;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentOnboardingSelectGenderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOnboardingSelectGenderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the addView below is the only
    // attach. A non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_onboarding_select_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnboardingSelectGenderBinding bind(View rootView) {
    int id;
    // A break out of this labelled block leaves id holding the view that was not found, so the
    // error path can name it.
    missingId: {
      id = ViewIds.layoutGender;
      View layoutGender = ViewFinder.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }
      LayoutOnboardingGenderBinding binding_layoutGender = LayoutOnboardingGenderBinding.bind(layoutGender);

      return new FragmentOnboardingSelectGenderBinding((ConstraintLayout) rootView, binding_layoutGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
