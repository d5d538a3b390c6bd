/*
 * Gives typed references to the views of the item_hotel_grap_order_item layout. inflate builds the
 * tree and passes its root to bind. bind takes the root by cast, looks up the remaining children
 * by id in a fixed order, and builds the binding only when none is missing; otherwise it throws
 * and names the first missing id. The private constructor and final fields tie each instance to
 * the one tree it was bound from.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;

public final class ItemHotelGrapOrderItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that bind also stores in flDetaillistRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by casting the root, not by an id lookup, so it is never null and never reported
   * missing.
   */
  @NonNull
  public final LinearLayout flDetaillistRoot;

  @NonNull
  public final ImageView ivDetaillistRoomTaocan;

  @NonNull
  public final ImageView ivDetaillistRoomYexiao;

  @NonNull
  public final LinearLayout llDetaillistContent;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final RelativeLayout rvDetaillistAdvance;

  @NonNull
  public final TextView tvDetaillistDayType;

  @NonNull
  public final TextView tvDetaillistOrePrice;

  @NonNull
  public final TextView tvDetaillistRoomPrice;

  @NonNull
  public final TextView tvDetaillistRoomType;

  /**
   * Declared as an ImageView, so the view with id tv_hava_room in the layout must be an ImageView
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvHavaRoom;

  @NonNull
  public final View vDetaillistDecorate;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemHotelGrapOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flDetaillistRoot, @NonNull ImageView ivDetaillistRoomTaocan,
      @NonNull ImageView ivDetaillistRoomYexiao, @NonNull LinearLayout llDetaillistContent,
      @NonNull TextView marketPrice, @NonNull RelativeLayout rvDetaillistAdvance,
      @NonNull TextView tvDetaillistDayType, @NonNull TextView tvDetaillistOrePrice,
      @NonNull TextView tvDetaillistRoomPrice, @NonNull TextView tvDetaillistRoomType,
      @NonNull ImageView tvHavaRoom, @NonNull View vDetaillistDecorate) {
    this.rootView = rootView;
    this.flDetaillistRoot = flDetaillistRoot;
    this.ivDetaillistRoomTaocan = ivDetaillistRoomTaocan;
    this.ivDetaillistRoomYexiao = ivDetaillistRoomYexiao;
    this.llDetaillistContent = llDetaillistContent;
    this.marketPrice = marketPrice;
    this.rvDetaillistAdvance = rvDetaillistAdvance;
    this.tvDetaillistDayType = tvDetaillistDayType;
    this.tvDetaillistOrePrice = tvDetaillistOrePrice;
    this.tvDetaillistRoomPrice = tvDetaillistRoomPrice;
    this.tvDetaillistRoomType = tvDetaillistRoomType;
    this.tvHavaRoom = tvHavaRoom;
    this.vDetaillistDecorate = vDetaillistDecorate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the caller has to place getRoot() in a container.
   */
  @NonNull
  public static ItemHotelGrapOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelGrapOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asks to attach, so inflate returns the
    // item's root; a given parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_hotel_grap_order_item, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException
    // before any binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; a different root class throws ClassCastException at the first
   * statement, before any id is checked.
   */
  @NonNull
  public static ItemHotelGrapOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On a break, id holds the first missing id in the order below. For example, if marketPrice
    // and tv_hava_room are both absent, only the marketPrice step runs its break, and the message
    // ends with a name of the form package:id/marketPrice.
    missingId: {
      // Runs before id is first assigned and cannot fail by null, so the block never exits with id
      // unset.
      LinearLayout flDetaillistRoot = (LinearLayout) rootView;

      id = R.id.iv_detaillist_room_taocan;
      ImageView ivDetaillistRoomTaocan = ViewBindings.findChildViewById(rootView, id);
      if (ivDetaillistRoomTaocan == null) {
        break missingId;
      }

      id = R.id.iv_detaillist_room_yexiao;
      ImageView ivDetaillistRoomYexiao = ViewBindings.findChildViewById(rootView, id);
      if (ivDetaillistRoomYexiao == null) {
        break missingId;
      }

      id = R.id.ll_detaillist_content;
      LinearLayout llDetaillistContent = ViewBindings.findChildViewById(rootView, id);
      if (llDetaillistContent == null) {
        break missingId;
      }

      id = R.id.marketPrice;
      TextView marketPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketPrice == null) {
        break missingId;
      }

      id = R.id.rv_detaillist_advance;
      RelativeLayout rvDetaillistAdvance = ViewBindings.findChildViewById(rootView, id);
      if (rvDetaillistAdvance == null) {
        break missingId;
      }

      id = R.id.tv_detaillist_day_type;
      TextView tvDetaillistDayType = ViewBindings.findChildViewById(rootView, id);
      if (tvDetaillistDayType == null) {
        break missingId;
      }

      id = R.id.tv_detaillist_ore_price;
      TextView tvDetaillistOrePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetaillistOrePrice == null) {
        break missingId;
      }

      id = R.id.tv_detaillist_room_price;
      TextView tvDetaillistRoomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetaillistRoomPrice == null) {
        break missingId;
      }

      id = R.id.tv_detaillist_room_type;
      TextView tvDetaillistRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvDetaillistRoomType == null) {
        break missingId;
      }

      id = R.id.tv_hava_room;
      ImageView tvHavaRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvHavaRoom == null) {
        break missingId;
      }

      id = R.id.v_detaillist_decorate;
      View vDetaillistDecorate = ViewBindings.findChildViewById(rootView, id);
      if (vDetaillistDecorate == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root goes in both as rootView and as
      // flDetaillistRoot.
      return new ItemHotelGrapOrderItemBinding((LinearLayout) rootView, flDetaillistRoot,
          ivDetaillistRoomTaocan, ivDetaillistRoomYexiao, llDetaillistContent, marketPrice,
          rvDetaillistAdvance, tvDetaillistDayType, tvDetaillistOrePrice, tvDetaillistRoomPrice,
          tvDetaillistRoomType, tvHavaRoom, vDetaillistDecorate);
    }
    // Resolves the id through the root's Resources to get its name; the exception then reports
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
