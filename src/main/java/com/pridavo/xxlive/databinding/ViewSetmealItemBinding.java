/*
 * Wraps one view_setmeal_item layout, exposing its check image and its title, content and price
 * texts as fields. The inflate overloads create the layout and pass its root to bind, while bind
 * alone works on a view inflated elsewhere. bind resolves every child by ID in a fixed order. It
 * only constructs the binding when all four exist, and otherwise throws naming the ID it could not
 * find. getRoot returns the root LinearLayout that bind cast.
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

public final class ViewSetmealItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSetmealCheck;

  @NonNull
  public final TextView tvSetmealContent;

  @NonNull
  public final TextView tvSetmealPrice;

  @NonNull
  public final TextView tvSetmealTitle;

  private ViewSetmealItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSetmealCheck, @NonNull TextView tvSetmealContent,
      @NonNull TextView tvSetmealPrice, @NonNull TextView tvSetmealTitle) {
    this.rootView = rootView;
    this.ivSetmealCheck = ivSetmealCheck;
    this.tvSetmealContent = tvSetmealContent;
    this.tvSetmealPrice = tvSetmealPrice;
    this.tvSetmealTitle = tvSetmealTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSetmealItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from one and stays detached until
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSetmealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; the parent, if requested,
    // receives it through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_setmeal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSetmealItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order iv_setmeal_check, tv_setmeal_content, tv_setmeal_price,
    // tv_setmeal_title, and the first null one decides which ID the exception reports.
    missingId: {
      id = R.id.iv_setmeal_check;
      ImageView ivSetmealCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSetmealCheck == null) {
        break missingId;
      }

      id = R.id.tv_setmeal_content;
      TextView tvSetmealContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSetmealContent == null) {
        break missingId;
      }

      id = R.id.tv_setmeal_price;
      TextView tvSetmealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSetmealPrice == null) {
        break missingId;
      }

      id = R.id.tv_setmeal_title;
      TextView tvSetmealTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetmealTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ViewSetmealItemBinding((LinearLayout) rootView, ivSetmealCheck, tvSetmealContent,
          tvSetmealPrice, tvSetmealTitle);
    }
    // id still holds the failed ID because each assignment precedes its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
