/*
 * Binds the views of the activity_hotel_grap_order_dialog layout, a LinearLayout root with
 * eighteen required children, to public final fields. inflate builds the tree and defers to bind,
 * which resolves each id in a fixed order. It then either calls the private constructor or throws,
 * naming the first id it could not find. No field here holds the root: every field is a descendant
 * found by id, and the root is reached only through getRoot.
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
import com.pridavo.xxlive.view.MyGridView;
import com.pridavo.xxlive.view.MyListView;
import com.pridavo.xxlive.view.RippleView;

/**
 * A view binding class for the layout "R.layout.activity_hotel_grap_order_dialog".
 */
public final class ActivityHotelGrapOrderDialogBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; that cast happens only in the constructor call,
   * after all eighteen lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogDefPhoto;

  @NonNull
  public final LinearLayout llLookBitphoto;

  @NonNull
  public final RelativeLayout rlDialogDetail;

  @NonNull
  public final RelativeLayout rlDialogSetMeal;

  @NonNull
  public final RelativeLayout rlRoomRemark;

  @NonNull
  public final RippleView rvDialogAndvance;

  @NonNull
  public final MyGridView rvDialogDetail;

  @NonNull
  public final RelativeLayout rvDialogLink;

  @NonNull
  public final MyListView rvDialogSetMeal;

  @NonNull
  public final TextView tvDetaildialogOrePrice;

  @NonNull
  public final TextView tvDialogPhoneNumber;

  @NonNull
  public final TextView tvDialogPri;

  @NonNull
  public final TextView tvDialogPrice;

  @NonNull
  public final TextView tvDialogRoomName;

  @NonNull
  public final TextView tvDialogText;

  @NonNull
  public final TextView tvRoomRemark;

  @NonNull
  public final TextView tvShowroomYourKnoew;

  /**
   * Private, so instances come only from bind, which calls it once every lookup has found its
   * view.
   */
  private ActivityHotelGrapOrderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivDialogDefPhoto,
      @NonNull LinearLayout llLookBitphoto, @NonNull RelativeLayout rlDialogDetail,
      @NonNull RelativeLayout rlDialogSetMeal, @NonNull RelativeLayout rlRoomRemark,
      @NonNull RippleView rvDialogAndvance, @NonNull MyGridView rvDialogDetail,
      @NonNull RelativeLayout rvDialogLink, @NonNull MyListView rvDialogSetMeal,
      @NonNull TextView tvDetaildialogOrePrice, @NonNull TextView tvDialogPhoneNumber,
      @NonNull TextView tvDialogPri, @NonNull TextView tvDialogPrice,
      @NonNull TextView tvDialogRoomName, @NonNull TextView tvDialogText,
      @NonNull TextView tvRoomRemark, @NonNull TextView tvShowroomYourKnoew) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogDefPhoto = ivDialogDefPhoto;
    this.llLookBitphoto = llLookBitphoto;
    this.rlDialogDetail = rlDialogDetail;
    this.rlDialogSetMeal = rlDialogSetMeal;
    this.rlRoomRemark = rlRoomRemark;
    this.rvDialogAndvance = rvDialogAndvance;
    this.rvDialogDetail = rvDialogDetail;
    this.rvDialogLink = rvDialogLink;
    this.rvDialogSetMeal = rvDialogSetMeal;
    this.tvDetaildialogOrePrice = tvDetaildialogOrePrice;
    this.tvDialogPhoneNumber = tvDialogPhoneNumber;
    this.tvDialogPri = tvDialogPri;
    this.tvDialogPrice = tvDialogPrice;
    this.tvDialogRoomName = tvDialogRoomName;
    this.tvDialogText = tvDialogText;
    this.tvRoomRemark = tvRoomRemark;
    this.tvShowroomYourKnoew = tvShowroomYourKnoew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelGrapOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach; the root comes back detached and the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelGrapOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params; with
    // attachToParent true, the explicit addView puts the root in the parent before binding.
    View root = inflater.inflate(R.layout.activity_hotel_grap_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelGrapOrderDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends in an exception naming its id.
    int id;
    // The label and the String declared after the block share the name missingId; Java keeps
    // labels in their own namespace, so they do not clash.
    missingId: {
      // id is assigned before every lookup, so after a break it names the view that failed; if
      // iv_dialog_close and tv_dialog_text were both absent, only iv_dialog_close would be
      // reported, because its lookup runs first.
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_def_photo;
      ImageView ivDialogDefPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogDefPhoto == null) {
        break missingId;
      }

      id = R.id.ll_look_bitphoto;
      LinearLayout llLookBitphoto = ViewBindings.findChildViewById(rootView, id);
      if (llLookBitphoto == null) {
        break missingId;
      }

      id = R.id.rl_dialog_detail;
      RelativeLayout rlDialogDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogDetail == null) {
        break missingId;
      }

      id = R.id.rl_dialog_set_meal;
      RelativeLayout rlDialogSetMeal = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogSetMeal == null) {
        break missingId;
      }

      id = R.id.rl_room_remark;
      RelativeLayout rlRoomRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomRemark == null) {
        break missingId;
      }

      id = R.id.rv__dialog_andvance;
      RippleView rvDialogAndvance = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogAndvance == null) {
        break missingId;
      }

      id = R.id.rv_dialog_detail;
      // MyGridView and, further down, MyListView are this app's own view classes; the generic
      // lookup casts on assignment, so a stock GridView or ListView under these ids would throw
      // ClassCastException rather than reach the null check.
      MyGridView rvDialogDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogDetail == null) {
        break missingId;
      }

      id = R.id.rv_dialog_link;
      RelativeLayout rvDialogLink = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogLink == null) {
        break missingId;
      }

      id = R.id.rv_dialog_set_meal;
      MyListView rvDialogSetMeal = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogSetMeal == null) {
        break missingId;
      }

      id = R.id.tv_detaildialog_ore_price;
      TextView tvDetaildialogOrePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetaildialogOrePrice == null) {
        break missingId;
      }

      id = R.id.tv_dialog_phone_number;
      TextView tvDialogPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pri;
      TextView tvDialogPri = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPri == null) {
        break missingId;
      }

      id = R.id.tv_dialog_price;
      TextView tvDialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPrice == null) {
        break missingId;
      }

      id = R.id.tv_dialog_room_name;
      TextView tvDialogRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRoomName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_text;
      TextView tvDialogText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogText == null) {
        break missingId;
      }

      id = R.id.tv_room_remark;
      TextView tvRoomRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRemark == null) {
        break missingId;
      }

      id = R.id.tv_showroom_your_knoew;
      TextView tvShowroomYourKnoew = ViewBindings.findChildViewById(rootView, id);
      if (tvShowroomYourKnoew == null) {
        break missingId;
      }

      // Reached only when all eighteen views exist, so every constructor argument is non-null; the
      // root cast here throws ClassCastException if bind was given a root that is not a
      // LinearLayout, and that is only detected after the lookups.
      return new ActivityHotelGrapOrderDialogBinding((LinearLayout) rootView, ivDialogClose,
          ivDialogDefPhoto, llLookBitphoto, rlDialogDetail, rlDialogSetMeal, rlRoomRemark,
          rvDialogAndvance, rvDialogDetail, rvDialogLink, rvDialogSetMeal, tvDetaildialogOrePrice,
          tvDialogPhoneNumber, tvDialogPri, tvDialogPrice, tvDialogRoomName, tvDialogText,
          tvRoomRemark, tvShowroomYourKnoew);
    }
    // getResourceName converts the numeric id into package:type/entry form, so the example above
    // yields a message ending in id/iv_dialog_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
