/*
 * Binds the item_order_new layout: a LinearLayout root with twenty-eight required children, among
 * them text views, image views, nested linear layouts, three Buttons and one plain View. inflate
 * creates the tree and forwards it to bind. bind looks the children up in alphabetical id order
 * and either returns a fully populated binding or throws on the first absent one. Every field is
 * final and set once in the private constructor, so a binding always reflects the view tree it was
 * built from.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;

public final class ItemOrderNewBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it already typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView addtime;

  public final TextView allPrice;

  /**
   * One of three Button fields, with tvCDOrder and tvCheckPay. bind casts their lookups to Button,
   * so the layout must declare a Button or a subclass for each.
   */
  public final Button bdTxt;

  public final LinearLayout bottomLayoutId;

  public final LinearLayout ddfLy;

  public final TextView ddfT;

  public final LinearLayout hotleLy;

  public final ImageView hrImg;

  public final TextView inOuttime;

  public final ImageView ivCheckLogHousePhoto;

  public final ImageView ivCheckLogLocation;

  public final ImageView ivCheckLogPhone;

  public final LinearLayout llCheckLogItem;

  public final TextView orderNo;

  public final TextView orderType;

  public final LinearLayout qdLy;

  public final TextView roomType;

  public final Button tvCDOrder;

  public final TextView tvCheckInRoomTitle;

  public final TextView tvCheckLogCouponPrice;

  public final TextView tvCheckLogDateText;

  public final TextView tvCheckLogDateTime;

  public final TextView tvCheckLogInRoomTitleText;

  public final TextView tvCheckLogPrice;

  public final TextView tvCheckLogStatus;

  public final TextView tvCheckLogTitle;

  public final Button tvCheckPay;

  /**
   * Plain View field; its lookup has no cast, so any widget with this id satisfies bind.
   */
  public final View vPhoneLine;

  /**
   * Private so that bind is the only way in, which means every argument has been checked for null
   * first.
   */
  private ItemOrderNewBinding(LinearLayout rootView, TextView addtime,
      TextView allPrice, Button bdTxt, LinearLayout bottomLayoutId,
      LinearLayout ddfLy, TextView ddfT, LinearLayout hotleLy,
      ImageView hrImg, TextView inOuttime,
      ImageView ivCheckLogHousePhoto, ImageView ivCheckLogLocation,
      ImageView ivCheckLogPhone, LinearLayout llCheckLogItem,
      TextView orderNo, TextView orderType, LinearLayout qdLy,
      TextView roomType, Button tvCDOrder,
      TextView tvCheckInRoomTitle, TextView tvCheckLogCouponPrice,
      TextView tvCheckLogDateText, TextView tvCheckLogDateTime,
      TextView tvCheckLogInRoomTitleText, TextView tvCheckLogPrice,
      TextView tvCheckLogStatus, TextView tvCheckLogTitle,
      Button tvCheckPay, View vPhoneLine) {
    // Assignments only; no checks happen here because bind has already rejected nulls.
    this.rootView = rootView;
    this.addtime = addtime;
    this.allPrice = allPrice;
    this.bdTxt = bdTxt;
    this.bottomLayoutId = bottomLayoutId;
    this.ddfLy = ddfLy;
    this.ddfT = ddfT;
    this.hotleLy = hotleLy;
    this.hrImg = hrImg;
    this.inOuttime = inOuttime;
    this.ivCheckLogHousePhoto = ivCheckLogHousePhoto;
    this.ivCheckLogLocation = ivCheckLogLocation;
    this.ivCheckLogPhone = ivCheckLogPhone;
    this.llCheckLogItem = llCheckLogItem;
    this.orderNo = orderNo;
    this.orderType = orderType;
    this.qdLy = qdLy;
    this.roomType = roomType;
    this.tvCDOrder = tvCDOrder;
    this.tvCheckInRoomTitle = tvCheckInRoomTitle;
    this.tvCheckLogCouponPrice = tvCheckLogCouponPrice;
    this.tvCheckLogDateText = tvCheckLogDateText;
    this.tvCheckLogDateTime = tvCheckLogDateTime;
    this.tvCheckLogInRoomTitleText = tvCheckLogInRoomTitleText;
    this.tvCheckLogPrice = tvCheckLogPrice;
    this.tvCheckLogStatus = tvCheckLogStatus;
    this.tvCheckLogTitle = tvCheckLogTitle;
    this.tvCheckPay = tvCheckPay;
    this.vPhoneLine = vPhoneLine;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: no layout params come from a parent and nothing is attached.
   */
  public static ItemOrderNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrderNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and a request to attach is carried out by addView
    // instead. That way bind still receives the inflated root rather than the parent that
    // LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.item_order_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. The one-argument inflate passes null with false, so it never
      // reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderNewBinding bind(View rootView) {
    int id;
    // Each step records its id before the search and breaks on null, so control leaves the block
    // with id naming the first missing view. The checks run in the order written, and none after
    // the failing one execute.
    missingId: {
      id = R.id.addtime;
      // The first lookup; if addtime is absent, id is still R.id.addtime when the block exits and
      // no other view is searched.
      TextView addtime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addtime == null) {
        break missingId;
      }

      id = R.id.all_price;
      TextView allPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allPrice == null) {
        break missingId;
      }

      id = R.id.bd_txt;
      // If a view with this id is not a Button, the cast throws ClassCastException, which bypasses
      // the missing-view message.
      Button bdTxt = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bdTxt == null) {
        break missingId;
      }

      id = R.id.bottom_layout_id;
      // A nested LinearLayout is found at any depth below the root, because findChildViewById
      // searches each child's whole subtree.
      LinearLayout bottomLayoutId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutId == null) {
        break missingId;
      }

      id = R.id.ddf_ly;
      LinearLayout ddfLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ddfLy == null) {
        break missingId;
      }

      id = R.id.ddf_t;
      TextView ddfT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ddfT == null) {
        break missingId;
      }

      id = R.id.hotle_ly;
      LinearLayout hotleLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hotleLy == null) {
        break missingId;
      }

      id = R.id.hr_img;
      ImageView hrImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hrImg == null) {
        break missingId;
      }

      id = R.id.in_outtime;
      TextView inOuttime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inOuttime == null) {
        break missingId;
      }

      id = R.id.iv_check_log_house_photo;
      ImageView ivCheckLogHousePhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckLogHousePhoto == null) {
        break missingId;
      }

      id = R.id.iv_check_log_location;
      ImageView ivCheckLogLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckLogLocation == null) {
        break missingId;
      }

      id = R.id.iv_check_log_phone;
      ImageView ivCheckLogPhone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckLogPhone == null) {
        break missingId;
      }

      id = R.id.ll_check_log_item;
      LinearLayout llCheckLogItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCheckLogItem == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.qd_ly;
      LinearLayout qdLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (qdLy == null) {
        break missingId;
      }

      id = R.id.room_type;
      TextView roomType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomType == null) {
        break missingId;
      }

      id = R.id.tv_c_d_order;
      Button tvCDOrder = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tvCDOrder == null) {
        break missingId;
      }

      id = R.id.tv_check_in_room_title;
      TextView tvCheckInRoomTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_log_coupon_price;
      TextView tvCheckLogCouponPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLogCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_check_log_date_text;
      TextView tvCheckLogDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLogDateText == null) {
        break missingId;
      }

      id = R.id.tv_check_log_date_time;
      TextView tvCheckLogDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLogDateTime == null) {
        break missingId;
      }

      id = R.id.tv_check_log_in_room_title_text;
      TextView tvCheckLogInRoomTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLogInRoomTitleText == null) {
        break missingId;
      }

      id = R.id.tv_check_log_price;
      // Like every TextView lookup here, a subclass of TextView in the layout also passes this
      // cast.
      TextView tvCheckLogPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLogPrice == null) {
        break missingId;
      }

      id = R.id.tv_check_log_status;
      TextView tvCheckLogStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLogStatus == null) {
        break missingId;
      }

      id = R.id.tv_check_log_title;
      TextView tvCheckLogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLogTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_pay;
      // Last Button lookup; together with bd_txt and tv_c_d_order, these are the only Button-typed
      // children.
      Button tvCheckPay = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPay == null) {
        break missingId;
      }

      id = R.id.v_phone_line;
      View vPhoneLine = ViewBindings.findChildViewById(rootView, id);
      // The final lookup; passing it means all twenty-eight children exist.
      if (vPhoneLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share the
      // TextView type, so a transposition compiles yet wires views to the wrong fields.
      return new ItemOrderNewBinding((LinearLayout) rootView, addtime, allPrice, bdTxt,
          bottomLayoutId, ddfLy, ddfT, hotleLy, hrImg, inOuttime, ivCheckLogHousePhoto,
          ivCheckLogLocation, ivCheckLogPhone, llCheckLogItem, orderNo, orderType, qdLy, roomType,
          tvCDOrder, tvCheckInRoomTitle, tvCheckLogCouponPrice, tvCheckLogDateText,
          tvCheckLogDateTime, tvCheckLogInRoomTitleText, tvCheckLogPrice, tvCheckLogStatus,
          tvCheckLogTitle, tvCheckPay, vPhoneLine);
    }
    // getResourceName yields the package-qualified name of id. For example, if every view up to
    // tv_check_log_status is found but tv_check_log_title is not, id was last set to
    // R.id.tv_check_log_title and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
