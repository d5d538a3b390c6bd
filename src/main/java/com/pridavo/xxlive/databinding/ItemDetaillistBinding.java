/*
 * Gives typed access to the views of the item_detaillist layout, whose root is a LinearLayout.
 * inflate builds the view tree and hands it to bind, or a caller passes an existing tree straight
 * to bind. bind looks up every required child in a fixed order. It then either returns an instance
 * with every field set or throws, naming the first child it could not find. All fields are final
 * and set once, so an instance always refers to a single view tree.
 */
package com.pridavo.xxlive.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;

/**
 * Every public field is non-null, because bind never calls the constructor while any lookup has
 * failed.
 */
public final class ItemDetaillistBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView detailPull;

  public final ImageView ivDetailCommon;

  public final ImageView ivDetaillistDistance;

  public final ImageView ivDetaillistOnehhaveRoom;

  public final LinearLayout llDetailTel;

  public final LinearLayout llDetaillistListdata;

  /**
   * This is the same object as rootView, exposed under its own id name; bind takes it from the
   * root instead of searching for it.
   */
  public final LinearLayout llDetaillistRoot;

  public final RecyclerView lvDetailList;

  public final RelativeLayout rvDetaillistPulldown;

  public final TextView tvDetaillistDistance;

  /**
   * Despite its tv prefix, this is typed and looked up as an ImageView.
   */
  public final ImageView tvDetaillistFirstPhoto;

  public final TextView tvDetaillistHavaStart;

  public final TextView tvDetaillistHavePhoto;

  public final TextView tvDetaillistName;

  public final View vPhoneLine;

  private ItemDetaillistBinding(LinearLayout rootView, ImageView detailPull,
      ImageView ivDetailCommon, ImageView ivDetaillistDistance,
      ImageView ivDetaillistOnehhaveRoom, LinearLayout llDetailTel,
      LinearLayout llDetaillistListdata, LinearLayout llDetaillistRoot,
      RecyclerView lvDetailList, RelativeLayout rvDetaillistPulldown,
      TextView tvDetaillistDistance, ImageView tvDetaillistFirstPhoto,
      TextView tvDetaillistHavaStart, TextView tvDetaillistHavePhoto,
      TextView tvDetaillistName, View vPhoneLine) {
    this.rootView = rootView;
    this.detailPull = detailPull;
    this.ivDetailCommon = ivDetailCommon;
    this.ivDetaillistDistance = ivDetaillistDistance;
    this.ivDetaillistOnehhaveRoom = ivDetaillistOnehhaveRoom;
    this.llDetailTel = llDetailTel;
    this.llDetaillistListdata = llDetaillistListdata;
    this.llDetaillistRoot = llDetaillistRoot;
    this.lvDetailList = lvDetailList;
    this.rvDetaillistPulldown = rvDetaillistPulldown;
    this.tvDetaillistDistance = tvDetaillistDistance;
    this.tvDetaillistFirstPhoto = tvDetaillistFirstPhoto;
    this.tvDetaillistHavaStart = tvDetaillistHavaStart;
    this.tvDetaillistHavePhoto = tvDetaillistHavePhoto;
    this.tvDetaillistName = tvDetaillistName;
    this.vPhoneLine = vPhoneLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDetaillistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate with attach set to false lets LayoutInflater build the root's layout
   * params for that parent. Adding the view is left to the explicit step below. A null parent is
   * allowed when attachToParent is false.
   */
  public static ItemDetaillistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detaillist, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the root casts throw ClassCastException.
   */
  public static ItemDetaillistBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each successful lookup falls through to the next. A break skips the constructor and lands on
    // the throw while id still holds the failing view. Only the first missing id is reported: if
    // tv_detaillist_name and v_phone_line are both absent, the message names tv_detaillist_name.
    missingId: {
      id = R.id.detail_pull;
      ImageView detailPull = ViewBindings.findChildViewById(rootView, id);
      if (detailPull == null) {
        break missingId;
      }

      id = R.id.iv_detail_common;
      ImageView ivDetailCommon = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailCommon == null) {
        break missingId;
      }

      id = R.id.iv_detaillist_distance;
      ImageView ivDetaillistDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDetaillistDistance == null) {
        break missingId;
      }

      id = R.id.iv_detaillist_onehhave_room;
      ImageView ivDetaillistOnehhaveRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivDetaillistOnehhaveRoom == null) {
        break missingId;
      }

      id = R.id.ll_detail_tel;
      LinearLayout llDetailTel = ViewBindings.findChildViewById(rootView, id);
      if (llDetailTel == null) {
        break missingId;
      }

      id = R.id.ll_detaillist_listdata;
      LinearLayout llDetaillistListdata = ViewBindings.findChildViewById(rootView, id);
      if (llDetaillistListdata == null) {
        break missingId;
      }

      // id is not reassigned here, and that is harmless because no break can occur before the next
      // assignment.
      LinearLayout llDetaillistRoot = (LinearLayout) rootView;

      id = R.id.lv_detail_list;
      RecyclerView lvDetailList = ViewBindings.findChildViewById(rootView, id);
      if (lvDetailList == null) {
        break missingId;
      }

      id = R.id.rv_detaillist_pulldown;
      RelativeLayout rvDetaillistPulldown = ViewBindings.findChildViewById(rootView, id);
      if (rvDetaillistPulldown == null) {
        break missingId;
      }

      id = R.id.tv_detaillist_distance;
      TextView tvDetaillistDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDetaillistDistance == null) {
        break missingId;
      }

      id = R.id.tv_detaillist_first_photo;
      ImageView tvDetaillistFirstPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvDetaillistFirstPhoto == null) {
        break missingId;
      }

      id = R.id.tv_detaillist_hava_start;
      TextView tvDetaillistHavaStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDetaillistHavaStart == null) {
        break missingId;
      }

      id = R.id.tv_detaillist_have_photo;
      TextView tvDetaillistHavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvDetaillistHavePhoto == null) {
        break missingId;
      }

      id = R.id.tv_detaillist_name;
      TextView tvDetaillistName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetaillistName == null) {
        break missingId;
      }

      id = R.id.v_phone_line;
      View vPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneLine == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups return non-null. Several arguments share a
      // type, so they must follow the constructor's parameter order exactly, because a swap would
      // still compile.
      return new ItemDetaillistBinding((LinearLayout) rootView, detailPull, ivDetailCommon,
          ivDetaillistDistance, ivDetaillistOnehhaveRoom, llDetailTel, llDetaillistListdata,
          llDetaillistRoot, lvDetailList, rvDetaillistPulldown, tvDetaillistDistance,
          tvDetaillistFirstPhoto, tvDetaillistHavaStart, tvDetaillistHavePhoto, tvDetaillistName,
          vPhoneLine);
    }
    // getResourceName turns the numeric id back into its resource name, so the exception names the
    // layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
