/*
 * Binds the view_fileds_show layout and exposes its TextView and WheelView as final fields next to
 * the LinearLayout root. Callers either inflate the layout or hand an existing tree to bind.
 * Either way, every field is non-null once an instance exists, because bind throws before the
 * constructor runs if a view is absent.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.WheelView;

public final class ViewFiledsShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFiledOk;

  @NonNull
  public final WheelView wvSelect;

  private ViewFiledsShowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFiledOk,
      @NonNull WheelView wvSelect) {
    this.rootView = rootView;
    this.tvFiledOk = tvFiledOk;
    this.wvSelect = wvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFiledsShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFiledsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here, and any attaching is done by hand just below. A
    // true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_fileds_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFiledsShowBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both views are missing the error names tv_filed_ok
      // and never wv_select.
      id = R.id.tv_filed_ok;
      TextView tvFiledOk = ViewBindings.findChildViewById(rootView, id);
      if (tvFiledOk == null) {
        break missingId;
      }

      id = R.id.wv_select;
      WheelView wvSelect = ViewBindings.findChildViewById(rootView, id);
      if (wvSelect == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException, and it does so
      // only after both lookups have succeeded.
      return new ViewFiledsShowBinding((LinearLayout) rootView, tvFiledOk, wvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
