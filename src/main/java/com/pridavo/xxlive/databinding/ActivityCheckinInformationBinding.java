/*
 * Binds the activity_checkin_information layout, exposing two TextViews named priance and submit
 * from a LinearLayout root. inflate builds the tree and hands it to bind, which looks up priance
 * and then submit, returning a binding only when both are found and otherwise throwing with the
 * missing resource name.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;

public final class ActivityCheckinInformationBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view bind received, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView priance;

  public final TextView submit;

  private ActivityCheckinInformationBinding(LinearLayout rootView,
      TextView priance, TextView submit) {
    this.rootView = rootView;
    this.priance = priance;
    this.submit = submit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCheckinInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCheckinInformationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; when attachToParent is false it is never
    // modified and may be null.
    View root = inflater.inflate(R.layout.activity_checkin_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCheckinInformationBinding bind(View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides the error: if priance is missing, submit is never looked up.
      id = R.id.priance;
      TextView priance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priance == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new ActivityCheckinInformationBinding((LinearLayout) rootView, priance, submit);
    }
    // getResourceName expands the integer ID into the full resource name, which is easier to match
    // against the layout than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
