/*
 * Binds the item_set_meal layout, a LinearLayout root with an image view and a text view, to final
 * fields. inflate builds the hierarchy and calls bind, and bind can also be called directly with a
 * view of this layout. bind throws if either child is missing.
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

public final class ItemSetMealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelMealIcon;

  @NonNull
  public final TextView tvSetmealDetail;

  private ItemSetMealBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelMealIcon,
      @NonNull TextView tvSetmealDetail) {
    this.rootView = rootView;
    this.ivSelMealIcon = ivSelMealIcon;
    this.tvSetmealDetail = tvSetmealDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout root; attaching to parent happens
    // below only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_set_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetMealBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_sel_meal_icon, then tv_setmeal_detail; the first one that returns null leaves
    // its ID in id and breaks to the throw.
    missingId: {
      id = R.id.iv_sel_meal_icon;
      ImageView ivSelMealIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelMealIcon == null) {
        break missingId;
      }

      id = R.id.tv_setmeal_detail;
      TextView tvSetmealDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSetmealDetail == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemSetMealBinding((LinearLayout) rootView, ivSelMealIcon, tvSetmealDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
