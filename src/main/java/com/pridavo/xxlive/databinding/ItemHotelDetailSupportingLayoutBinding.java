/*
 * Binds the small item_hotel_detail_supporting_layout row, an icon and a title under a
 * RelativeLayout root. inflate builds the tree and bind resolves both children, failing with the
 * first missing ID.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ItemHotelDetailSupportingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVTitleIco;

  @NonNull
  public final TextView tvTitle;

  private ItemHotelDetailSupportingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgVTitleIco, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgVTitleIco = imgVTitleIco;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelDetailSupportingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, with no parent from which to derive layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelDetailSupportingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the row itself rather than the parent. This is the same rule as
    // in the other item bindings.
    View root = inflater.inflate(R.layout.item_hotel_detail_supporting_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelDetailSupportingLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the missing view, and tv_title is searched only if imgV_title_ico
    // is found.
    missingId: {
      id = R.id.imgV_title_ico;
      ImageView imgVTitleIco = ViewBindings.findChildViewById(rootView, id);
      if (imgVTitleIco == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ItemHotelDetailSupportingLayoutBinding((RelativeLayout) rootView, imgVTitleIco,
          tvTitle);
    }
    // Example: a row with no tv_title ends up here with id equal to R.id.tv_title, and that name
    // is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
