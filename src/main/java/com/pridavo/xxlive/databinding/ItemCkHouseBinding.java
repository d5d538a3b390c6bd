/*
 * Binds the item_ck_house layout to typed fields for ten child views plus the root. inflate builds
 * the view tree and hands it to bind, which casts the root first, then looks up each child id in
 * order and throws a NullPointerException naming the first missing id. flDetaillistRoot is never
 * looked up: it is the same LinearLayout as rootView, so both fields point at one object. A
 * returned instance therefore has no null fields.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ItemCkHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both constructor arguments;
   * changes made through either field affect the one outer layout.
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
   * Typed as ImageView, and the lookup in bind casts to that type, so a view of a different class
   * under tv_hava_room throws ClassCastException.
   */
  @NonNull
  public final ImageView tvHavaRoom;

  /**
   * Typed only as View; using any subclass behaviour needs a cast by the caller.
   */
  @NonNull
  public final View vDetaillistDecorate;

  /**
   * Private, and called only from bind after every lookup has succeeded; bind passes the root
   * twice, once for rootView and once for flDetaillistRoot.
   */
  private ItemCkHouseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flDetaillistRoot, @NonNull ImageView ivDetaillistRoomTaocan,
      @NonNull ImageView ivDetaillistRoomYexiao, @NonNull LinearLayout llDetaillistContent,
      @NonNull RelativeLayout rvDetaillistAdvance, @NonNull TextView tvDetaillistDayType,
      @NonNull TextView tvDetaillistOrePrice, @NonNull TextView tvDetaillistRoomPrice,
      @NonNull TextView tvDetaillistRoomType, @NonNull ImageView tvHavaRoom,
      @NonNull View vDetaillistDecorate) {
    this.rootView = rootView;
    this.flDetaillistRoot = flDetaillistRoot;
    this.ivDetaillistRoomTaocan = ivDetaillistRoomTaocan;
    this.ivDetaillistRoomYexiao = ivDetaillistRoomYexiao;
    this.llDetaillistContent = llDetaillistContent;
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

  @NonNull
  public static ItemCkHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCkHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent, if given, still supplies layout params; the addView that
    // follows requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ck_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCkHouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    LinearLayout _rootView = (LinearLayout) rootView;
    // The cast on the line above runs before any lookup, so a root that is not a LinearLayout
    // throws ClassCastException before any child is searched for.
    int id;
    // flDetaillistRoot gets no lookup in this block; the cast root is reused for it, so only the
    // ten descendants can reach the missing-view path.
    missingId: {
      // Checked first, so if several children are missing the message names
      // iv_detaillist_room_taocan.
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

      // The first argument casts the same rootView again, and _rootView fills the flDetaillistRoot
      // slot, so both fields end up referencing the identical view.
      return new ItemCkHouseBinding((LinearLayout) rootView, _rootView, ivDetaillistRoomTaocan,
          ivDetaillistRoomYexiao, llDetaillistContent, rvDetaillistAdvance, tvDetaillistDayType,
          tvDetaillistOrePrice, tvDetaillistRoomPrice, tvDetaillistRoomType, tvHavaRoom,
          vDetaillistDecorate);
    }
    // id still holds the last id tried, which is the one whose lookup returned null;
    // getResourceName renders it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
