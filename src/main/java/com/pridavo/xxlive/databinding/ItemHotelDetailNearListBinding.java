/*
 * Binds one item_hotel_detail_near_list row. Unlike the LinearLayout items, its root is a
 * RelativeLayout, and one child, vPhoneLine, is kept as a plain View. Callers inflate or pass an
 * existing tree to bind, which resolves all six children by ID or throws with the name of the
 * first one missing. Once built, the binding is an immutable set of references to one tree, and
 * getRoot returns that tree's top view.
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

public final class ItemHotelDetailNearListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView roomIcoImg;

  @NonNull
  public final TextView tvDetaillistDistance;

  @NonNull
  public final TextView tvDetaillistHotelScore;

  @NonNull
  public final TextView tvDetaillistPrice;

  @NonNull
  public final TextView tvDetaillistRoomTitle;

  /**
   * Typed as View, so the layout may declare any view class under v_phone_line and the lookup
   * still succeeds.
   */
  @NonNull
  public final View vPhoneLine;

  private ItemHotelDetailNearListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView roomIcoImg, @NonNull TextView tvDetaillistDistance,
      @NonNull TextView tvDetaillistHotelScore, @NonNull TextView tvDetaillistPrice,
      @NonNull TextView tvDetaillistRoomTitle, @NonNull View vPhoneLine) {
    // Assignments only: bind has already ensured that every argument is non-null.
    this.rootView = rootView;
    this.roomIcoImg = roomIcoImg;
    this.tvDetaillistDistance = tvDetaillistDistance;
    this.tvDetaillistHotelScore = tvDetaillistHotelScore;
    this.tvDetaillistPrice = tvDetaillistPrice;
    this.tvDetaillistRoomTitle = tvDetaillistRoomTitle;
    this.vPhoneLine = vPhoneLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelDetailNearListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching, so the caller must place the row in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelDetailNearListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root equal to the row's RelativeLayout, which bind needs for its
    // cast. If attached this way, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_hotel_detail_near_list, parent, false);
    if (attachToParent) {
      // attachToParent true is valid only with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelDetailNearListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break exits this block with id holding the failing view's ID. A normal finish returns
    // from inside the block, so the throw below runs only on a miss.
    missingId: {
      id = R.id.room_ico_img;
      ImageView roomIcoImg = ViewBindings.findChildViewById(rootView, id);
      if (roomIcoImg == null) {
        break missingId;
      }

      id = R.id.tv_detaillist_distance;
      TextView tvDetaillistDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDetaillistDistance == null) {
        break missingId;
      }

      id = R.id.tv_detaillist_hotel_score;
      TextView tvDetaillistHotelScore = ViewBindings.findChildViewById(rootView, id);
      if (tvDetaillistHotelScore == null) {
        break missingId;
      }

      id = R.id.tv_detaillist_price;
      TextView tvDetaillistPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetaillistPrice == null) {
        break missingId;
      }

      id = R.id.tv_detaillist_room_title;
      TextView tvDetaillistRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetaillistRoomTitle == null) {
        break missingId;
      }

      id = R.id.v_phone_line;
      // findChildViewById casts to the declared type of the variable. With View as that type, any
      // widget carrying this ID matches.
      View vPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, not a LinearLayout as in the
      // other item bindings.
      return new ItemHotelDetailNearListBinding((RelativeLayout) rootView, roomIcoImg,
          tvDetaillistDistance, tvDetaillistHotelScore, tvDetaillistPrice, tvDetaillistRoomTitle,
          vPhoneLine);
    }
    // Example: if the first four lookups pass and tv_detaillist_room_title is absent, the message
    // names tv_detaillist_room_title, and v_phone_line is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
