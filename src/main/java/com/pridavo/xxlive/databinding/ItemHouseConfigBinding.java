/*
 * Gives typed references to the two views of the item_house_config layout. inflate builds the tree
 * and passes it to bind, which looks up the image and the text by id and throws, naming the first
 * missing id, if either is absent.
 */
package com.pridavo.xxlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;

public final class ItemHouseConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHouseConfig;

  @NonNull
  public final TextView tvHouseDetail;

  private ItemHouseConfigBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHouseConfig,
      @NonNull TextView tvHouseDetail) {
    this.rootView = rootView;
    this.ivHouseConfig = ivHouseConfig;
    this.tvHouseDetail = tvHouseDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item's own root comes back; attaching with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_house_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in order: if iv_house_config is missing, tv_house_detail is never looked up, and the
    // message names iv_house_config.
    missingId: {
      id = R.id.iv_house_config;
      ImageView ivHouseConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseConfig == null) {
        break missingId;
      }

      id = R.id.tv_house_detail;
      TextView tvHouseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have already succeeded.
      return new ItemHouseConfigBinding((LinearLayout) rootView, ivHouseConfig, tvHouseDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
