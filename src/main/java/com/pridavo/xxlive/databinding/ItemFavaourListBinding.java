/*
 * Gives typed access to the views of the item_favaour_list layout, whose root is a RelativeLayout.
 * inflate creates the tree and passes it to bind. bind collects five children by id plus the root
 * itself, which is exposed again as llFavourList. Construction happens only when every required
 * child exists; otherwise bind throws a NullPointerException naming the first missing id.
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

import com.pridavo.xxlive.R;

public final class ItemFavaourListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivXuxian;

  /**
   * This refers to the same RelativeLayout as rootView, not a separate child.
   */
  public final RelativeLayout llFavourList;

  public final RelativeLayout rlQuan;

  public final TextView tvFavourFriend;

  public final TextView tvFavourPrivce;

  public final TextView tvFavourUseDate;

  public final TextView tvFavourUseRange;

  private ItemFavaourListBinding(RelativeLayout rootView, ImageView ivXuxian,
      RelativeLayout llFavourList, RelativeLayout rlQuan,
      TextView tvFavourFriend, TextView tvFavourPrivce,
      TextView tvFavourUseDate, TextView tvFavourUseRange) {
    this.rootView = rootView;
    this.ivXuxian = ivXuxian;
    this.llFavourList = llFavourList;
    this.rlQuan = rlQuan;
    this.tvFavourFriend = tvFavourFriend;
    this.tvFavourPrivce = tvFavourPrivce;
    this.tvFavourUseDate = tvFavourUseDate;
    this.tvFavourUseRange = tvFavourUseRange;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemFavaourListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFavaourListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_favaour_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFavaourListBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, and id still names the view that was not found.
    missingId: {
      id = R.id.iv_xuxian;
      ImageView ivXuxian = ViewBindings.findChildViewById(rootView, id);
      if (ivXuxian == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root of any other type therefore fails with
      // ClassCastException before rl_quan and later ids are ever checked.
      RelativeLayout llFavourList = (RelativeLayout) rootView;

      id = R.id.rl_quan;
      RelativeLayout rlQuan = ViewBindings.findChildViewById(rootView, id);
      if (rlQuan == null) {
        break missingId;
      }

      id = R.id.tv_favour_friend;
      TextView tvFavourFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourFriend == null) {
        break missingId;
      }

      id = R.id.tv_favour_privce;
      TextView tvFavourPrivce = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourPrivce == null) {
        break missingId;
      }

      id = R.id.tv_favour_use_date;
      TextView tvFavourUseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourUseDate == null) {
        break missingId;
      }

      id = R.id.tv_favour_use_range;
      TextView tvFavourUseRange = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourUseRange == null) {
        break missingId;
      }

      // rootView and llFavourList are passed as the same object.
      return new ItemFavaourListBinding((RelativeLayout) rootView, ivXuxian, llFavourList, rlQuan,
          tvFavourFriend, tvFavourPrivce, tvFavourUseDate, tvFavourUseRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
