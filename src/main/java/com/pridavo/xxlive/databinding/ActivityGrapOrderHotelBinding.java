/*
 * Binds a screen made of a back image, a title text and a ListView under a LinearLayout root.
 * inflate creates the tree and delegates to bind. bind requires all three children before it
 * builds the holder. Unlike the other holders here, it keeps no extra field for the root beyond
 * rootView.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pridavo.xxlive.R;

public final class ActivityGrapOrderHotelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgVDetailTitleBack;

  public final ListView listview;

  public final TextView tvDetailTitle;

  /**
   * Receives views that bind has already checked for null. The order of the arguments matches the
   * field order.
   */
  private ActivityGrapOrderHotelBinding(LinearLayout rootView,
      ImageView imgVDetailTitleBack, ListView listview,
      TextView tvDetailTitle) {
    this.rootView = rootView;
    this.imgVDetailTitleBack = imgVDetailTitleBack;
    this.listview = listview;
    this.tvDetailTitle = tvDetailTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityGrapOrderHotelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGrapOrderHotelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout params. Attaching happens in the next
    // step, and only on request.
    View root = inflater.inflate(R.layout.activity_grap_order_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGrapOrderHotelBinding bind(View rootView) {
    int id;
    // Lookups run in the order of the fields. The first id that resolves to null ends the block,
    // and that id is the one reported.
    missingId: {
      id = R.id.imgV_detail_title_back;
      ImageView imgVDetailTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (imgVDetailTitleBack == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups. A root of another class throws
      // ClassCastException instead of the missing-view error.
      return new ActivityGrapOrderHotelBinding((LinearLayout) rootView, imgVDetailTitleBack,
          listview, tvDetailTitle);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
