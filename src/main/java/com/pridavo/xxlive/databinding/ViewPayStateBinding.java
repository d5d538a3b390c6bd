/*
 * Binds view_pay_state, a LinearLayout root holding an ImageView and a TextView that are exposed
 * as final non-null fields. bind checks only iv_pay_icon and tv_pay_data, which are also the first
 * and last ids view_pay_ok's binding checks. A view_pay_ok tree would therefore pass this bind
 * too, while a view_pay_state tree fails view_pay_ok's bind at tv_back_home.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ViewPayStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final TextView tvPayData;

  private ViewPayStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPayIcon,
      @NonNull TextView tvPayData) {
    this.rootView = rootView;
    this.ivPayIcon = ivPayIcon;
    this.tvPayData = tvPayData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and adding to it is done below. A true attachToParent
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_pay_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayStateBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The icon is checked first, so if both views are missing the error names iv_pay_icon.
      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.tv_pay_data;
      TextView tvPayData = ViewBindings.findChildViewById(rootView, id);
      if (tvPayData == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed.
      return new ViewPayStateBinding((LinearLayout) rootView, ivPayIcon, tvPayData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
