/*
 * Binds one item_hotel_detail_room_list row, the largest of these bindings, with eight children
 * under a RelativeLayout root. The children include a nested RelativeLayout and two ImageViews.
 * inflate produces the tree and passes it to bind, which checks all eight IDs in order, stops at
 * the first one missing, and otherwise builds the binding through the private constructor. Fields
 * are final and public, so callers read and change the views directly, but they can never point
 * them at another view.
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

public final class ItemHotelDetailRoomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView full;

  @NonNull
  public final ImageView roomIcoImg;

  @NonNull
  public final RelativeLayout rvDetaillistAdvance;

  @NonNull
  public final TextView tvDetaillistMarketPrice;

  @NonNull
  public final TextView tvDetaillistRoomPrice;

  @NonNull
  public final TextView tvDetaillistRoomTitle;

  /**
   * Declared as an ImageView regardless of its prefix. The lookup in bind requires the view with
   * this ID to be an ImageView.
   */
  @NonNull
  public final ImageView tvHavaRoom;

  @NonNull
  public final View vPhoneLine;

  private ItemHotelDetailRoomListBinding(@NonNull RelativeLayout rootView, @NonNull TextView full,
      @NonNull ImageView roomIcoImg, @NonNull RelativeLayout rvDetaillistAdvance,
      @NonNull TextView tvDetaillistMarketPrice, @NonNull TextView tvDetaillistRoomPrice,
      @NonNull TextView tvDetaillistRoomTitle, @NonNull ImageView tvHavaRoom,
      @NonNull View vPhoneLine) {
    // No checks here: bind has already made sure each argument is non-null.
    this.rootView = rootView;
    this.full = full;
    this.roomIcoImg = roomIcoImg;
    this.rvDetaillistAdvance = rvDetaillistAdvance;
    this.tvDetaillistMarketPrice = tvDetaillistMarketPrice;
    this.tvDetaillistRoomPrice = tvDetaillistRoomPrice;
    this.tvDetaillistRoomTitle = tvDetaillistRoomTitle;
    this.tvHavaRoom = tvHavaRoom;
    this.vPhoneLine = vPhoneLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelDetailRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached with no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelDetailRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the row's own RelativeLayout and bind
    // can cast it.
    View root = inflater.inflate(R.layout.item_hotel_detail_room_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelDetailRoomListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order of checks decides which ID is reported when more than one is missing: full is
    // checked first and v_phone_line last.
    missingId: {
      id = R.id.full;
      TextView full = ViewBindings.findChildViewById(rootView, id);
      if (full == null) {
        break missingId;
      }

      id = R.id.room_ico_img;
      ImageView roomIcoImg = ViewBindings.findChildViewById(rootView, id);
      if (roomIcoImg == null) {
        break missingId;
      }

      id = R.id.rv_detaillist_advance;
      RelativeLayout rvDetaillistAdvance = ViewBindings.findChildViewById(rootView, id);
      if (rvDetaillistAdvance == null) {
        break missingId;
      }

      id = R.id.tv_detaillist_market_price;
      TextView tvDetaillistMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetaillistMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_detaillist_room_price;
      TextView tvDetaillistRoomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetaillistRoomPrice == null) {
        break missingId;
      }

      id = R.id.tv_detaillist_room_title;
      TextView tvDetaillistRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetaillistRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_hava_room;
      // findChildViewById assigns to the declared type, so the view with this ID must be an
      // ImageView.
      ImageView tvHavaRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvHavaRoom == null) {
        break missingId;
      }

      id = R.id.v_phone_line;
      View vPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneLine == null) {
        break missingId;
      }

      // Runs only once all eight lookups have returned non-null. The cast requires a
      // RelativeLayout root.
      return new ItemHotelDetailRoomListBinding((RelativeLayout) rootView, full, roomIcoImg,
          rvDetaillistAdvance, tvDetaillistMarketPrice, tvDetaillistRoomPrice,
          tvDetaillistRoomTitle, tvHavaRoom, vPhoneLine);
    }
    // Example: if both rv_detaillist_advance and tv_hava_room are absent, the block exits at
    // rv_detaillist_advance, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
