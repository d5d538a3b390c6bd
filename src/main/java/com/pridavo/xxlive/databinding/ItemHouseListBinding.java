/*
 * Gives typed references to the views of the item_house_list layout. inflate builds the tree and
 * passes its root to bind. bind casts the root into flDetaillistRoot, looks up twelve children by
 * id in a fixed order, and builds the binding only when all are present. Otherwise it throws with
 * the name of the first missing id. Fields are final and set once by the private constructor, so a
 * binding always points at the tree it came from.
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

public final class ItemHouseListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object into flDetaillistRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from casting the root rather than a lookup, so it never fails the null check.
   */
  @NonNull
  public final LinearLayout flDetaillistRoot;

  @NonNull
  public final TextView full;

  @NonNull
  public final ImageView ivDetaillistRoomTaocan;

  @NonNull
  public final ImageView ivDetaillistRoomYexiao;

  @NonNull
  public final LinearLayout llDetaillistContent;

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

  @NonNull
  public final TextView tvDiscount;

  /**
   * Declared as an ImageView, so the view with id tv_hava_room in the layout must be an ImageView
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvHavaRoom;

  @NonNull
  public final View vDetaillistDecorate;

  /**
   * Private, so bind is the only caller, and every argument has passed its null check first.
   */
  private ItemHouseListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flDetaillistRoot, @NonNull TextView full,
      @NonNull ImageView ivDetaillistRoomTaocan, @NonNull ImageView ivDetaillistRoomYexiao,
      @NonNull LinearLayout llDetaillistContent, @NonNull RelativeLayout rvDetaillistAdvance,
      @NonNull TextView tvDetaillistDayType, @NonNull TextView tvDetaillistOrePrice,
      @NonNull TextView tvDetaillistRoomPrice, @NonNull TextView tvDetaillistRoomType,
      @NonNull TextView tvDiscount, @NonNull ImageView tvHavaRoom,
      @NonNull View vDetaillistDecorate) {
    this.rootView = rootView;
    this.flDetaillistRoot = flDetaillistRoot;
    this.full = full;
    this.ivDetaillistRoomTaocan = ivDetaillistRoomTaocan;
    this.ivDetaillistRoomYexiao = ivDetaillistRoomYexiao;
    this.llDetaillistContent = llDetaillistContent;
    this.rvDetaillistAdvance = rvDetaillistAdvance;
    this.tvDetaillistDayType = tvDetaillistDayType;
    this.tvDetaillistOrePrice = tvDetaillistOrePrice;
    this.tvDetaillistRoomPrice = tvDetaillistRoomPrice;
    this.tvDetaillistRoomType = tvDetaillistRoomType;
    this.tvDiscount = tvDiscount;
    this.tvHavaRoom = tvHavaRoom;
    this.vDetaillistDecorate = vDetaillistDecorate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and no parent supplies the root's layout params.
   */
  @NonNull
  public static ItemHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; when a parent is passed, it
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.item_house_list, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the first cast throws ClassCastException before any
   * lookup.
   */
  @NonNull
  public static ItemHouseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id at the first missing view in the order below. For example, with
    // tv_discount absent and everything before it present, the nine earlier lookups pass, id
    // becomes R.id.tv_discount, tv_hava_room and v_detaillist_decorate are not checked, and the
    // message ends with a name of the form package:id/tv_discount.
    missingId: {
      LinearLayout flDetaillistRoot = (LinearLayout) rootView;

      id = R.id.full;
      // The lookup's type comes from the assignment; a view with id full that is not a TextView
      // throws ClassCastException rather than the missing-view message.
      TextView full = ViewBindings.findChildViewById(rootView, id);
      if (full == null) {
        break missingId;
      }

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

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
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

      // Runs only when all twelve lookups succeed; the root appears twice, as rootView and as
      // flDetaillistRoot.
      return new ItemHouseListBinding((LinearLayout) rootView, flDetaillistRoot, full,
          ivDetaillistRoomTaocan, ivDetaillistRoomYexiao, llDetaillistContent, rvDetaillistAdvance,
          tvDetaillistDayType, tvDetaillistOrePrice, tvDetaillistRoomPrice, tvDetaillistRoomType,
          tvDiscount, tvHavaRoom, vDetaillistDecorate);
    }
    // Converts the id into its resource name through the root's Resources, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
