/*
 * Binds the item_choose_list layout, a LinearLayout root holding a RelativeLayout and a TextView,
 * to typed fields. inflate inflates the layout and hands it to bind. bind finds both children by
 * id and throws a NullPointerException naming the first one missing, so a returned instance never
 * holds nulls.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ItemChooseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rvChooseBrand;

  @NonNull
  public final TextView tvBrandName;

  private ItemChooseListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rvChooseBrand, @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.rvChooseBrand = rvChooseBrand;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params still come from parent; the attachment that follows, when
    // requested, calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order decides the message when both children are missing: rv_choose_brand is
    // checked first, so it is the one reported.
    missingId: {
      id = R.id.rv_choose_brand;
      RelativeLayout rvChooseBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the inflated root is not a LinearLayout, but
      // only after both children were found.
      return new ItemChooseListBinding((LinearLayout) rootView, rvChooseBrand, tvBrandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
