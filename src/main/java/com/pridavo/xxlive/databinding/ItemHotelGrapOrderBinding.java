/*
 * Gives typed references to the views of the item_hotel_grap_order layout. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up every required child by id in a fixed
 * order and calls the private constructor only when all of them are found, so a returned object
 * never holds a null field. If one child is missing, bind throws instead of returning a partial
 * binding. All fields are final, so one instance stays tied to one inflated tree.
 */
package com.pridavo.xxlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public final class ItemHotelGrapOrderBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it; it is the same object that bind also stores in
   * llDetaillistRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailPull;

  @NonNull
  public final ImageView ivDetailCommon;

  @NonNull
  public final ImageView ivDetaillistDistance;

  @NonNull
  public final ImageView ivDetaillistOnehhaveRoom;

  @NonNull
  public final LinearLayout llDetailTel;

  @NonNull
  public final LinearLayout llDetaillistListdata;

  /**
   * Never looked up by id: bind casts the root view into this field, so it can never be reported
   * missing.
   */
  @NonNull
  public final LinearLayout llDetaillistRoot;

  @NonNull
  public final RecyclerView lvDetailList;

  @NonNull
  public final RelativeLayout rvDetaillistPulldown;

  @NonNull
  public final TextView tvDetaillistDistance;

  @NonNull
  public final ImageView tvDetaillistFirstPhoto;

  @NonNull
  public final TextView tvDetaillistHavaStart;

  @NonNull
  public final TextView tvDetaillistHavePhoto;

  @NonNull
  public final TextView tvDetaillistName;

  @NonNull
  public final View vPhoneLine;

  /**
   * Private, so bind is the only way to get an instance; it receives views bind has already
   * checked for null and stores them unchanged.
   */
  private ItemHotelGrapOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView detailPull,
      @NonNull ImageView ivDetailCommon, @NonNull ImageView ivDetaillistDistance,
      @NonNull ImageView ivDetaillistOnehhaveRoom, @NonNull LinearLayout llDetailTel,
      @NonNull LinearLayout llDetaillistListdata, @NonNull LinearLayout llDetaillistRoot,
      @NonNull RecyclerView lvDetailList, @NonNull RelativeLayout rvDetaillistPulldown,
      @NonNull TextView tvDetaillistDistance, @NonNull ImageView tvDetaillistFirstPhoto,
      @NonNull TextView tvDetaillistHavaStart, @NonNull TextView tvDetaillistHavePhoto,
      @NonNull TextView tvDetaillistName, @NonNull View vPhoneLine) {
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

  /**
   * Returns the view bind was given, cast to LinearLayout; every looked-up field lies beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container from which to build the root's layout
   * params, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemHotelGrapOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelGrapOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root rather than parent;
    // when a parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_hotel_grap_order, parent, false);
    // Attaching happens by hand after inflation; attachToParent true with a null parent throws
    // NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ItemHotelGrapOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so after a break the variable names the first
    // missing view in this order, and later ids go unchecked. For example, if only
    // tv_detaillist_name is absent, the twelve lookups before it succeed, id holds
    // R.id.tv_detaillist_name, and the message ends with a name of the form
    // package:id/tv_detaillist_name.
    missingId: {
      id = R.id.detail_pull;
      // The lookup's type comes from the assignment, so a view with this id but of another class
      // fails with ClassCastException, not with the missing-view message.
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

      // This is a cast, not a lookup, so it leaves id unchanged and cannot cause the break.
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

      // Reached only when all fourteen lookups succeed; the root is passed twice, as rootView and
      // as llDetaillistRoot.
      return new ItemHotelGrapOrderBinding((LinearLayout) rootView, detailPull, ivDetailCommon,
          ivDetaillistDistance, ivDetaillistOnehhaveRoom, llDetailTel, llDetaillistListdata,
          llDetaillistRoot, lvDetailList, rvDetaillistPulldown, tvDetaillistDistance,
          tvDetaillistFirstPhoto, tvDetaillistHavaStart, tvDetaillistHavePhoto, tvDetaillistName,
          vPhoneLine);
    }
    // Converts the numeric id into its resource name through the root's Resources, so the
    // exception text names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
