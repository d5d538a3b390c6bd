/*
 * Binds the item_newckhotel layout, a LinearLayout tree holding image views, nested linear and
 * relative layouts, a RecyclerView, text views and one plain View. inflate builds the tree and
 * hands it to bind. bind resolves fourteen children one after another in a fixed order and
 * constructs the binding only after every lookup succeeds. The root LinearLayout is exposed both
 * through getRoot and as llDetaillistRoot, so both refer to the same object.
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

public final class ItemNewckhotelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView detailPull;

  public final ImageView ivDetailCommon;

  public final ImageView ivDetaillistDistance;

  public final ImageView ivDetaillistOnehhaveRoom;

  public final LinearLayout llDetailTel;

  public final LinearLayout llDetaillistListdata;

  /**
   * Holds the same object as rootView; bind takes it from the root instead of searching for it.
   */
  public final LinearLayout llDetaillistRoot;

  public final RecyclerView lvDetailList;

  public final RelativeLayout rvDetaillistPulldown;

  public final TextView tvDetaillistDistance;

  public final ImageView tvDetaillistFirstPhoto;

  public final TextView tvDetaillistHavaStart;

  public final TextView tvDetaillistHavePhoto;

  public final TextView tvDetaillistName;

  /**
   * Typed as plain View, so bind stores whatever view carries that id without a cast.
   */
  public final View vPhoneLine;

  private ItemNewckhotelBinding(LinearLayout rootView, ImageView detailPull,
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

  public static ItemNewckhotelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNewckhotelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment, when requested, is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_newckhotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNewckhotelBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id on the
    // first view that was missing. Later lookups are never attempted, and the thrown message names
    // only that one id.
    missingId: {
      id = R.id.detail_pull;
      // Each cast assumes the layout declares a matching widget type; a different type raises
      // ClassCastException here instead of the missing-view exception.
      ImageView detailPull = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (detailPull == null) {
        break missingId;
      }

      id = R.id.iv_detail_common;
      ImageView ivDetailCommon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDetailCommon == null) {
        break missingId;
      }

      id = R.id.iv_detaillist_distance;
      ImageView ivDetaillistDistance = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDetaillistDistance == null) {
        break missingId;
      }

      id = R.id.iv_detaillist_onehhave_room;
      ImageView ivDetaillistOnehhaveRoom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDetaillistOnehhaveRoom == null) {
        break missingId;
      }

      id = R.id.ll_detail_tel;
      LinearLayout llDetailTel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDetailTel == null) {
        break missingId;
      }

      id = R.id.ll_detaillist_listdata;
      LinearLayout llDetaillistListdata = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDetaillistListdata == null) {
        break missingId;
      }

      // Not looked up: ViewBindings.findChildViewById searches the root's descendants, not the
      // root itself, so the root is cast and used directly. This cast and the one in the
      // constructor call both require the layout root to be a LinearLayout.
      LinearLayout llDetaillistRoot = (LinearLayout) rootView;

      id = R.id.lv_detail_list;
      RecyclerView lvDetailList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lvDetailList == null) {
        break missingId;
      }

      id = R.id.rv_detaillist_pulldown;
      RelativeLayout rvDetaillistPulldown = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvDetaillistPulldown == null) {
        break missingId;
      }

      id = R.id.tv_detaillist_distance;
      TextView tvDetaillistDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetaillistDistance == null) {
        break missingId;
      }

      id = R.id.tv_detaillist_first_photo;
      ImageView tvDetaillistFirstPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetaillistFirstPhoto == null) {
        break missingId;
      }

      id = R.id.tv_detaillist_hava_start;
      TextView tvDetaillistHavaStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetaillistHavaStart == null) {
        break missingId;
      }

      id = R.id.tv_detaillist_have_photo;
      TextView tvDetaillistHavePhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetaillistHavePhoto == null) {
        break missingId;
      }

      id = R.id.tv_detaillist_name;
      TextView tvDetaillistName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetaillistName == null) {
        break missingId;
      }

      id = R.id.v_phone_line;
      // Last check; once it passes, every argument to the constructor below is known to be
      // non-null.
      View vPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type, so a swap would still compile but would bind views to the wrong fields.
      return new ItemNewckhotelBinding((LinearLayout) rootView, detailPull, ivDetailCommon,
          ivDetaillistDistance, ivDetaillistOnehhaveRoom, llDetailTel, llDetaillistListdata,
          llDetaillistRoot, lvDetailList, rvDetaillistPulldown, tvDetaillistDistance,
          tvDetaillistFirstPhoto, tvDetaillistHavaStart, tvDetaillistHavePhoto, tvDetaillistName,
          vPhoneLine);
    }
    // Converts the numeric id to its resource name for the message. For example, if only
    // tv_detaillist_name is absent, id was last set to R.id.tv_detaillist_name, so the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
