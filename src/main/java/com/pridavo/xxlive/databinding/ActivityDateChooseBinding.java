/*
 * Binds the activity_date_choose layout, exposing a CalendarPickerView and a back ImageView under
 * a LinearLayout root. Both inflate overloads end in bind, which looks up calender_view and then
 * iv_date_back and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.calender.CalendarPickerView;

public final class ActivityDateChooseBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; a layout with another top view type fails at
   * that cast.
   */
  private final LinearLayout rootView;

  public final CalendarPickerView calenderView;

  public final ImageView ivDateBack;

  private ActivityDateChooseBinding(LinearLayout rootView,
      CalendarPickerView calenderView, ImageView ivDateBack) {
    this.rootView = rootView;
    this.calenderView = calenderView;
    this.ivDateBack = ivDateBack;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDateChooseBinding inflate(LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must place the returned root, for example
    // as an activity's content view.
    return inflate(inflater, null, false);
  }

  public static ActivityDateChooseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so root is always the inflated layout and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_date_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDateChooseBinding bind(View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.calender_view;
      // The cast assumes calender_view is declared on a CalendarPickerView; any other type throws
      // ClassCastException here instead of reaching the null check.
      CalendarPickerView calenderView = (CalendarPickerView) ViewBindings.findChildViewById(rootView, id);
      if (calenderView == null) {
        break missingId;
      }

      id = R.id.iv_date_back;
      ImageView ivDateBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDateBack == null) {
        break missingId;
      }

      return new ActivityDateChooseBinding((LinearLayout) rootView, calenderView, ivDateBack);
    }
    // If both views are missing, only calender_view is named, because the block leaves on its
    // failed lookup before iv_date_back is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
