/*
 * Wraps the view_detaillist_foot layout so callers reach its single RippleView through a field
 * instead of repeated lookups, with the LinearLayout root returned by getRoot. Both inflate
 * overloads end in bind, which can also wrap a tree inflated elsewhere and is the only place an
 * instance is built.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.RippleView;

public final class ViewDetaillistFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RippleView rvDetaillistPulldown;

  private ViewDetaillistFootBinding(@NonNull LinearLayout rootView,
      @NonNull RippleView rvDetaillistPulldown) {
    this.rootView = rootView;
    this.rvDetaillistPulldown = rvDetaillistPulldown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetaillistFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetaillistFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to the inflater with attach set to false gives the root layout params from
    // parent without adding it yet. If attachToParent is true while parent is null, the call fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_detaillist_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetaillistFootBinding bind(@NonNull View rootView) {
    RippleView rvDetaillistPulldown = ViewBindings.findChildViewById(rootView, R.id.rv_detaillist_pulldown);
    // There is only one view to check, so a plain null test stands in for the labelled block the
    // other bindings use. A missing view throws instead of producing a binding with a null field.
    if (rvDetaillistPulldown == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv_detaillist_pulldown);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewDetaillistFootBinding((LinearLayout) rootView, rvDetaillistPulldown);
  }
}
