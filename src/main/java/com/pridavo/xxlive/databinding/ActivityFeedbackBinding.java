/*
 * Holds typed references to the feedback layout's button, text field and root LinearLayout, so
 * callers avoid repeated view lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up each required child, stops at the first one that is absent, and otherwise
 * constructs the holder. bind can also be called directly on a tree that is already inflated.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pridavo.xxlive.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnFeedback;

  public final EditText etFeedback;

  /**
   * Same object as rootView. bind gets it by casting the root, not by searching, so this field can
   * never be missing.
   */
  public final LinearLayout llFeedbackRoot;

  private ActivityFeedbackBinding(LinearLayout rootView, Button btnFeedback,
      EditText etFeedback, LinearLayout llFeedbackRoot) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.etFeedback = etFeedback;
    this.llFeedbackRoot = llFeedbackRoot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view by hand means parent only supplies layout
    // params. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFeedbackBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_feedback;
      Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      LinearLayout llFeedbackRoot = (LinearLayout) rootView;

      return new ActivityFeedbackBinding((LinearLayout) rootView, btnFeedback, etFeedback,
          llFeedbackRoot);
    }
    // id still holds the lookup that failed, so the message names the first missing child in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
