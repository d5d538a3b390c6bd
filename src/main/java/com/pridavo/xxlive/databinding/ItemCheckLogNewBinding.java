/*
 * Binds the item_check_log_new layout to typed fields so callers can reach its sixteen child views
 * without repeated lookups. Both inflate overloads lead into bind, which looks up each required
 * child by id in a fixed order and builds an instance only when every one is found. A missing
 * child stops construction with a NullPointerException that names the resource, so a returned
 * binding never holds a null field. Every field is final and set once by the private constructor,
 * so an instance never changes after bind returns.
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ItemCheckLogNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayoutId;

  @NonNull
  public final ImageView ivCheckLogHousePhoto;

  @NonNull
  public final ImageView ivCheckLogLocation;

  @NonNull
  public final ImageView ivCheckLogPhone;

  @NonNull
  public final LinearLayout llCheckLogItem;

  /**
   * Declared as Button, so the view under tv_c_d_order must be a Button or a subclass of it for
   * bind to succeed.
   */
  @NonNull
  public final Button tvCDOrder;

  @NonNull
  public final TextView tvCheckInRoomTitle;

  @NonNull
  public final TextView tvCheckLogCouponPrice;

  @NonNull
  public final TextView tvCheckLogDateText;

  @NonNull
  public final TextView tvCheckLogDateTime;

  @NonNull
  public final TextView tvCheckLogInRoomTitleText;

  @NonNull
  public final TextView tvCheckLogPrice;

  @NonNull
  public final TextView tvCheckLogStatus;

  @NonNull
  public final TextView tvCheckLogTitle;

  @NonNull
  public final Button tvCheckPay;

  /**
   * Typed only as View, so callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View vPhoneLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor stores the references without checking them again.
   */
  private ItemCheckLogNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayoutId, @NonNull ImageView ivCheckLogHousePhoto,
      @NonNull ImageView ivCheckLogLocation, @NonNull ImageView ivCheckLogPhone,
      @NonNull LinearLayout llCheckLogItem, @NonNull Button tvCDOrder,
      @NonNull TextView tvCheckInRoomTitle, @NonNull TextView tvCheckLogCouponPrice,
      @NonNull TextView tvCheckLogDateText, @NonNull TextView tvCheckLogDateTime,
      @NonNull TextView tvCheckLogInRoomTitleText, @NonNull TextView tvCheckLogPrice,
      @NonNull TextView tvCheckLogStatus, @NonNull TextView tvCheckLogTitle,
      @NonNull Button tvCheckPay, @NonNull View vPhoneLine) {
    this.rootView = rootView;
    this.bottomLayoutId = bottomLayoutId;
    this.ivCheckLogHousePhoto = ivCheckLogHousePhoto;
    this.ivCheckLogLocation = ivCheckLogLocation;
    this.ivCheckLogPhone = ivCheckLogPhone;
    this.llCheckLogItem = llCheckLogItem;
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
   * Returns the outermost view of the layout, the one callers attach to a parent or put on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is returned unattached and gets no layout
   * params from any container.
   */
  @NonNull
  public static ItemCheckLogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called on it.
   */
  @NonNull
  public static ItemCheckLogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the root still gets layout params generated from parent when
    // one is given; passing true here would make inflate return the parent instead of the layout's
    // root.
    View root = inflater.inflate(R.layout.item_check_log_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing child still throws
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated; each lookup searches the descendants of rootView, and
   * the first id that resolves to null decides the exception message.
   */
  @NonNull
  public static ItemCheckLogNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed; only the final return leaves the block normally.
    missingId: {
      id = R.id.bottom_layout_id;
      LinearLayout bottomLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutId == null) {
        break missingId;
      }

      id = R.id.iv_check_log_house_photo;
      ImageView ivCheckLogHousePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckLogHousePhoto == null) {
        break missingId;
      }

      id = R.id.iv_check_log_location;
      ImageView ivCheckLogLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckLogLocation == null) {
        break missingId;
      }

      id = R.id.iv_check_log_phone;
      ImageView ivCheckLogPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckLogPhone == null) {
        break missingId;
      }

      id = R.id.ll_check_log_item;
      LinearLayout llCheckLogItem = ViewBindings.findChildViewById(rootView, id);
      if (llCheckLogItem == null) {
        break missingId;
      }

      id = R.id.tv_c_d_order;
      // The lookup result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of the missing-view exception.
      Button tvCDOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCDOrder == null) {
        break missingId;
      }

      id = R.id.tv_check_in_room_title;
      TextView tvCheckInRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_log_coupon_price;
      TextView tvCheckLogCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLogCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_check_log_date_text;
      TextView tvCheckLogDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLogDateText == null) {
        break missingId;
      }

      id = R.id.tv_check_log_date_time;
      TextView tvCheckLogDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLogDateTime == null) {
        break missingId;
      }

      id = R.id.tv_check_log_in_room_title_text;
      TextView tvCheckLogInRoomTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLogInRoomTitleText == null) {
        break missingId;
      }

      id = R.id.tv_check_log_price;
      TextView tvCheckLogPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLogPrice == null) {
        break missingId;
      }

      id = R.id.tv_check_log_status;
      TextView tvCheckLogStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLogStatus == null) {
        break missingId;
      }

      id = R.id.tv_check_log_title;
      TextView tvCheckLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLogTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_pay;
      Button tvCheckPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPay == null) {
        break missingId;
      }

      id = R.id.v_phone_line;
      View vPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneLine == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root that is not a LinearLayout fails
      // with ClassCastException only once every child has been found.
      return new ItemCheckLogNewBinding((LinearLayout) rootView, bottomLayoutId, ivCheckLogHousePhoto,
          ivCheckLogLocation, ivCheckLogPhone, llCheckLogItem, tvCDOrder, tvCheckInRoomTitle,
          tvCheckLogCouponPrice, tvCheckLogDateText, tvCheckLogDateTime, tvCheckLogInRoomTitleText,
          tvCheckLogPrice, tvCheckLogStatus, tvCheckLogTitle, tvCheckPay, vPhoneLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so for a missing
    // tv_check_pay the message ends in id/tv_check_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
