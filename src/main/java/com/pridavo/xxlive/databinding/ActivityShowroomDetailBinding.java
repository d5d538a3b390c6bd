/*
 * Binds the activity_showroom_detail layout: a LinearLayout root that holds twenty-one required
 * child views, including the custom RippleView, MyGridView and MyListView types. Both inflate
 * overloads lead into bind. bind looks up each ID in field order and calls the private constructor
 * only after every lookup has returned a view. If any lookup fails, bind throws
 * NullPointerException naming the first missing ID, so callers get either a binding whose fields
 * are all non-null or no binding at all. The field name prefixes do not follow the view types:
 * rvDialogDetail is a MyGridView, rvDialogSetMeal is a MyListView and rvDialogLink is a
 * RelativeLayout.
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
 * ViewBinding for the activity_showroom_detail layout.
 */
public final class ActivityShowroomDetailBinding implements ViewBinding {
  /**
   * 根视图
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.full and set once in the constructor. Like every field here, it is never null
   * in a returned binding.
   */
  @NonNull
  public final TextView full;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogDefPhoto;

  @NonNull
  public final LinearLayout llLookBitphoto;

  @NonNull
  public final TextView qdTxt;

  @NonNull
  public final RelativeLayout rlDialogDetail;

  @NonNull
  public final RelativeLayout rlDialogSetMeal;

  @NonNull
  public final RelativeLayout rlRoomRemark;

  @NonNull
  public final LinearLayout roomXzly;

  /**
   * Declared with the custom RippleView type. bind assigns the found view to this type, so the
   * view with the ID rv__dialog_andvance must be a RippleView, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RippleView rvDialogAndvance;

  /**
   * A MyGridView, despite the rv prefix, so code that uses it must go through the MyGridView type.
   */
  @NonNull
  public final MyGridView rvDialogDetail;

  /**
   * A plain RelativeLayout, not a list or grid, although it shares the rv prefix with the fields
   * on either side.
   */
  @NonNull
  public final RelativeLayout rvDialogLink;

  /**
   * A MyListView, bound from rv_dialog_set_meal. It is separate from rlDialogSetMeal, which is a
   * RelativeLayout bound from rl_dialog_set_meal.
   */
  @NonNull
  public final MyListView rvDialogSetMeal;

  @NonNull
  public final TextView tvDetaildialogOrePrice;

  @NonNull
  public final TextView tvDialogPhoneNumber;

  @NonNull
  public final TextView tvDialogPri;

  /**
   * Bound from tv_dialog_price. It is a different view from tvDialogPri, which is bound from
   * tv_dialog_pri.
   */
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
   * Private, so bind is the only way to get an instance. Its twenty-two parameters are positional
   * and must stay in the same order as the argument list in bind: eleven of them are TextViews,
   * and swapping two would still compile but bind each field to the wrong view.
   */
  private ActivityShowroomDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView full,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivDialogDefPhoto,
      @NonNull LinearLayout llLookBitphoto, @NonNull TextView qdTxt,
      @NonNull RelativeLayout rlDialogDetail, @NonNull RelativeLayout rlDialogSetMeal,
      @NonNull RelativeLayout rlRoomRemark, @NonNull LinearLayout roomXzly,
      @NonNull RippleView rvDialogAndvance, @NonNull MyGridView rvDialogDetail,
      @NonNull RelativeLayout rvDialogLink, @NonNull MyListView rvDialogSetMeal,
      @NonNull TextView tvDetaildialogOrePrice, @NonNull TextView tvDialogPhoneNumber,
      @NonNull TextView tvDialogPri, @NonNull TextView tvDialogPrice,
      @NonNull TextView tvDialogRoomName, @NonNull TextView tvDialogText,
      @NonNull TextView tvRoomRemark, @NonNull TextView tvShowroomYourKnoew) {
    this.rootView = rootView;
    this.full = full;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogDefPhoto = ivDialogDefPhoto;
    this.llLookBitphoto = llLookBitphoto;
    this.qdTxt = qdTxt;
    this.rlDialogDetail = rlDialogDetail;
    this.rlDialogSetMeal = rlDialogSetMeal;
    this.rlRoomRemark = rlRoomRemark;
    this.roomXzly = roomXzly;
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
  public static ActivityShowroomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowroomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs. The
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_showroom_detail, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before it searches, so the lookup that fails leaves its own ID in id. For
   * example, if the first four views are found but qd_txt is not, id equals R.id.qd_txt and the
   * message names it.
   */
  @NonNull
  public static ActivityShowroomDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.full;
      TextView full = ViewBindings.findChildViewById(rootView, id);
      if (full == null) {
        break missingId;
      }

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

      id = R.id.qd_txt;
      TextView qdTxt = ViewBindings.findChildViewById(rootView, id);
      if (qdTxt == null) {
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

      id = R.id.room_xzly;
      LinearLayout roomXzly = ViewBindings.findChildViewById(rootView, id);
      if (roomXzly == null) {
        break missingId;
      }

      // The ID looked up is rv__dialog_andvance, with two underscores. The layout must use the
      // same spelling, or this lookup fails and bind throws.
      id = R.id.rv__dialog_andvance;
      RippleView rvDialogAndvance = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogAndvance == null) {
        break missingId;
      }

      id = R.id.rv_dialog_detail;
      // The found view is assigned to MyGridView here, so a view of another class under this ID
      // throws ClassCastException instead of NullPointerException.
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

      // Reached only after all twenty-one lookups have succeeded. The cast requires the root to be
      // a LinearLayout.
      return new ActivityShowroomDetailBinding((LinearLayout) rootView, full, ivDialogClose,
          ivDialogDefPhoto, llLookBitphoto, qdTxt, rlDialogDetail, rlDialogSetMeal, rlRoomRemark,
          roomXzly, rvDialogAndvance, rvDialogDetail, rvDialogLink, rvDialogSetMeal,
          tvDetaildialogOrePrice, tvDialogPhoneNumber, tvDialogPri, tvDialogPrice, tvDialogRoomName,
          tvDialogText, tvRoomRemark, tvShowroomYourKnoew);
    }
    // Only the first missing view is reported; the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
