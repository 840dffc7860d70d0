/*
 * Binds the reflection-answer layout, whose root is a CornerLinearLayout, to a holder exposing
 * eight child views. These include an EditText for the answer, back and close images, and a
 * LinearLayout with related text. inflate inflates the layout, optionally attaches it, and calls
 * bind. bind looks up all eight ids in order and stores every view it finds, or throws naming the
 * first missing id.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetia.core.component.views.corner.CornerLinearLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewFinder;

public final class FragmentReflectionAnswerBinding implements ViewBinding {
  public final CornerLinearLayout rootView;

  public final MaterialButton btnNext;

  public final EditText etAnswer;

  public final ImageView ivBack;

  public final ImageView ivClose;

  public final LinearLayout llRelated;

  public final TextView tvExample;

  public final TextView tvName;

  public final TextView tvRelatedName;

  public FragmentReflectionAnswerBinding(CornerLinearLayout rootView,
      MaterialButton btnNext, EditText etAnswer, ImageView ivBack,
      ImageView ivClose, LinearLayout llRelated, TextView tvExample,
      TextView tvName, TextView tvRelatedName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etAnswer = etAnswer;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llRelated = llRelated;
    this.tvExample = tvExample;
    this.tvName = tvName;
    this.tvRelatedName = tvRelatedName;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentReflectionAnswerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentReflectionAnswerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. addView runs afterwards only when
    // attachToParent is true, so parent must be non-null then.
    View root = inflater.inflate(LayoutIds.fragment_reflection_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentReflectionAnswerBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming that view. For example,
    // with btnNext and etAnswer present but ivBack absent, the exception names ivBack and the five
    // later ids are not searched.
    missingId: {
      id = ViewIds.btnNext;
      MaterialButton btnNext = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.etAnswer;
      // Casts precede the null checks, so a view of another type under this id throws
      // ClassCastException rather than reporting a missing view.
      EditText etAnswer = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.llRelated;
      LinearLayout llRelated = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llRelated == null) {
        break missingId;
      }

      id = ViewIds.tvExample;
      TextView tvExample = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      TextView tvName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tvRelatedName;
      TextView tvRelatedName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRelatedName == null) {
        break missingId;
      }

      // Every looked-up view is stored here, and the root must actually be a CornerLinearLayout
      // for this cast to succeed.
      return new FragmentReflectionAnswerBinding((CornerLinearLayout) rootView, btnNext, etAnswer,
          ivBack, ivClose, llRelated, tvExample, tvName, tvRelatedName);
    }
    // The numeric id left by the break is resolved to its resource name so the message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
