/*
 * Holds direct references to the twenty-one child views of the view_hotel_grap_advance_head
 * layout: four EditTexts, two LinearLayouts, two RippleViews, twelve TextViews and one plain View,
 * plus the LinearLayout root. An instance comes only from bind, either directly or through an
 * inflate overload. bind refuses to build one unless every view is found, so callers can use any
 * field without a null check. The fields are final and set once in the private constructor, so a
 * binding stays tied to the tree it was made from, and a re-inflated layout needs a new binding.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.RippleView;

public final class ViewHotelGrapAdvanceHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the view under btn_validete must be a TextView or one of its
   * subclasses for bind to accept it.
   */
  @NonNull
  public final TextView btnValidete;

  @NonNull
  public final EditText edAdvanceIphone;

  @NonNull
  public final EditText edAdvanceUsername;

  @NonNull
  public final EditText edAndvanceInputCode;

  @NonNull
  public final EditText edCouponCode;

  /**
   * These two LinearLayout fields are child containers, separate from rootView, which is also a
   * LinearLayout but is reached only through getRoot.
   */
  @NonNull
  public final LinearLayout llAdvanceTongxunlu;

  @NonNull
  public final LinearLayout llAndvanceNologin;

  @NonNull
  public final RippleView rvAndvanceAdd;

  @NonNull
  public final RippleView rvAndvanceCut;

  @NonNull
  public final TextView tvAdvanceCheckCode;

  @NonNull
  public final TextView tvAndvanceBedStyle;

  @NonNull
  public final TextView tvAndvanceBreakfast;

  @NonNull
  public final TextView tvAndvanceRoomCount;

  @NonNull
  public final TextView tvCheckDay;

  @NonNull
  public final TextView tvCheckInTime;

  @NonNull
  public final TextView tvCheckOutTime;

  @NonNull
  public final TextView tvContactList;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomStyle;

  /**
   * Typed as a plain View, so any widget class under view_advance_line passes bind, though it
   * still has to exist.
   */
  @NonNull
  public final View viewAdvanceLine;

  /**
   * The parameter order must match the argument order in bind. Many parameters share the TextView
   * type, so swapping two would still compile but would wire fields to the wrong views.
   */
  private ViewHotelGrapAdvanceHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnValidete, @NonNull EditText edAdvanceIphone,
      @NonNull EditText edAdvanceUsername, @NonNull EditText edAndvanceInputCode,
      @NonNull EditText edCouponCode, @NonNull LinearLayout llAdvanceTongxunlu,
      @NonNull LinearLayout llAndvanceNologin, @NonNull RippleView rvAndvanceAdd,
      @NonNull RippleView rvAndvanceCut, @NonNull TextView tvAdvanceCheckCode,
      @NonNull TextView tvAndvanceBedStyle, @NonNull TextView tvAndvanceBreakfast,
      @NonNull TextView tvAndvanceRoomCount, @NonNull TextView tvCheckDay,
      @NonNull TextView tvCheckInTime, @NonNull TextView tvCheckOutTime,
      @NonNull TextView tvContactList, @NonNull TextView tvHouseName, @NonNull TextView tvName,
      @NonNull TextView tvRoomStyle, @NonNull View viewAdvanceLine) {
    this.rootView = rootView;
    this.btnValidete = btnValidete;
    this.edAdvanceIphone = edAdvanceIphone;
    this.edAdvanceUsername = edAdvanceUsername;
    this.edAndvanceInputCode = edAndvanceInputCode;
    this.edCouponCode = edCouponCode;
    this.llAdvanceTongxunlu = llAdvanceTongxunlu;
    this.llAndvanceNologin = llAndvanceNologin;
    this.rvAndvanceAdd = rvAndvanceAdd;
    this.rvAndvanceCut = rvAndvanceCut;
    this.tvAdvanceCheckCode = tvAdvanceCheckCode;
    this.tvAndvanceBedStyle = tvAndvanceBedStyle;
    this.tvAndvanceBreakfast = tvAndvanceBreakfast;
    this.tvAndvanceRoomCount = tvAndvanceRoomCount;
    this.tvCheckDay = tvCheckDay;
    this.tvCheckInTime = tvCheckInTime;
    this.tvCheckOutTime = tvCheckOutTime;
    this.tvContactList = tvContactList;
    this.tvHouseName = tvHouseName;
    this.tvName = tvName;
    this.tvRoomStyle = tvRoomStyle;
    this.viewAdvanceLine = viewAdvanceLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelGrapAdvanceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelGrapAdvanceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params, and attaching happens by hand below,
    // so the inflater itself never adds the view.
    View root = inflater.inflate(R.layout.view_hotel_grap_advance_head, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelGrapAdvanceHeadBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // findChildViewById returns whatever type the local variable asks for. A view that has the
      // right id but the wrong class therefore throws ClassCastException on this assignment and
      // never reaches the null check.
      id = R.id.btn_validete;
      TextView btnValidete = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under rootView carries this id.
      if (btnValidete == null) {
        break missingId;
      }

      id = R.id.ed_advance_iphone;
      EditText edAdvanceIphone = ViewBindings.findChildViewById(rootView, id);
      if (edAdvanceIphone == null) {
        break missingId;
      }

      id = R.id.ed_advance_username;
      EditText edAdvanceUsername = ViewBindings.findChildViewById(rootView, id);
      if (edAdvanceUsername == null) {
        break missingId;
      }

      id = R.id.ed_andvance_input_code;
      EditText edAndvanceInputCode = ViewBindings.findChildViewById(rootView, id);
      if (edAndvanceInputCode == null) {
        break missingId;
      }

      id = R.id.ed_coupon_code;
      EditText edCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (edCouponCode == null) {
        break missingId;
      }

      id = R.id.ll_advance_tongxunlu;
      LinearLayout llAdvanceTongxunlu = ViewBindings.findChildViewById(rootView, id);
      if (llAdvanceTongxunlu == null) {
        break missingId;
      }

      id = R.id.ll_andvance_nologin;
      LinearLayout llAndvanceNologin = ViewBindings.findChildViewById(rootView, id);
      if (llAndvanceNologin == null) {
        break missingId;
      }

      id = R.id.rv_andvance_add;
      RippleView rvAndvanceAdd = ViewBindings.findChildViewById(rootView, id);
      if (rvAndvanceAdd == null) {
        break missingId;
      }

      id = R.id.rv_andvance_cut;
      RippleView rvAndvanceCut = ViewBindings.findChildViewById(rootView, id);
      if (rvAndvanceCut == null) {
        break missingId;
      }

      id = R.id.tv_advance_check_code;
      TextView tvAdvanceCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceCheckCode == null) {
        break missingId;
      }

      id = R.id.tv_andvance_bed_style;
      TextView tvAndvanceBedStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvAndvanceBedStyle == null) {
        break missingId;
      }

      id = R.id.tv_andvance_breakfast;
      TextView tvAndvanceBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (tvAndvanceBreakfast == null) {
        break missingId;
      }

      id = R.id.tv_andvance_room_count;
      TextView tvAndvanceRoomCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAndvanceRoomCount == null) {
        break missingId;
      }

      // The checks run top to bottom. For example, if both tv_check_day and tv_name are missing,
      // only tv_check_day is reported, and once it is restored the next bind reports tv_name.
      id = R.id.tv_check_day;
      TextView tvCheckDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDay == null) {
        break missingId;
      }

      id = R.id.tv_check_in_time;
      TextView tvCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInTime == null) {
        break missingId;
      }

      id = R.id.tv_check_out_time;
      TextView tvCheckOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutTime == null) {
        break missingId;
      }

      id = R.id.tv_contact_list;
      TextView tvContactList = ViewBindings.findChildViewById(rootView, id);
      if (tvContactList == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room_style;
      TextView tvRoomStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStyle == null) {
        break missingId;
      }

      id = R.id.view_advance_line;
      View viewAdvanceLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAdvanceLine == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and it is reached only after all twenty-one lookups
      // have passed.
      return new ViewHotelGrapAdvanceHeadBinding((LinearLayout) rootView, btnValidete,
          edAdvanceIphone, edAdvanceUsername, edAndvanceInputCode, edCouponCode,
          llAdvanceTongxunlu, llAndvanceNologin, rvAndvanceAdd, rvAndvanceCut, tvAdvanceCheckCode,
          tvAndvanceBedStyle, tvAndvanceBreakfast, tvAndvanceRoomCount, tvCheckDay, tvCheckInTime,
          tvCheckOutTime, tvContactList, tvHouseName, tvName, tvRoomStyle, viewAdvanceLine);
    }
    // getResourceName turns the saved int back into the full resource name. If ed_coupon_code was
    // the first one missing, for example, the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
