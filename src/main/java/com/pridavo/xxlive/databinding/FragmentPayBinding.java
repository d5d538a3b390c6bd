/*
 * Gives typed access to the views of the fragment_pay layout. inflate builds the view tree and
 * hands its root to bind. bind looks up thirty-six required descendants by id and stores them,
 * with the LinearLayout root, in one immutable holder whose public final fields callers read
 * directly. If any of those views is absent, bind throws a NullPointerException naming the first
 * missing id, so a returned instance never has an unset field. No state is shared between
 * instances: each call to inflate or bind builds a fresh holder over the given tree.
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
import com.pridavo.xxlive.view.RippleView;

/**
 * Instances exist only through bind, directly or by way of either inflate overload, because the
 * constructor is private.
 */
public final class FragmentPayBinding implements ViewBinding {
  /**
   * The root of the inflated layout, cast from the View given to bind; it is reachable only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ddLy;

  @NonNull
  public final TextView full;

  @NonNull
  public final LinearLayout fxLy;

  @NonNull
  public final LinearLayout hotelLy;

  /**
   * Declared as plain View, so bind accepts a view of any class under hotel_ly_bg, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View hotelLyBg;

  @NonNull
  public final ImageView ivDd;

  @NonNull
  public final ImageView ivPayDd;

  @NonNull
  public final ImageView ivPayIsqianhang;

  @NonNull
  public final ImageView ivPayIsun;

  @NonNull
  public final ImageView ivPayIsweixin;

  @NonNull
  public final ImageView ivPayIszhifubao;

  @NonNull
  public final ImageView ivQianhang;

  @NonNull
  public final ImageView ivUn;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final ImageView ivZhifubao;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RelativeLayout llSecond;

  @NonNull
  public final LinearLayout qianhangLy;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView roomType;

  /**
   * The six RippleView fields require the views under these ids to be RippleView or a subclass; a
   * view of another class makes bind fail with a ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final RippleView rvPayDd;

  @NonNull
  public final RippleView rvPayOk;

  @NonNull
  public final RippleView rvPayQianhang;

  @NonNull
  public final RippleView rvPayUn;

  @NonNull
  public final RippleView rvPayWeixin;

  @NonNull
  public final RippleView rvPayZhifubao;

  @NonNull
  public final TextView tvPayChenckData;

  @NonNull
  public final TextView tvPayCount;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvPayPhone;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayRoomCount;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final LinearLayout wxLy;

  @NonNull
  public final LinearLayout zfbLy;

  /**
   * The parameter order must match the single call in bind; swapping two parameters of the same
   * type, such as two TextViews, would still compile but would put each view in the wrong field.
   */
  private FragmentPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ddLy,
      @NonNull TextView full, @NonNull LinearLayout fxLy, @NonNull LinearLayout hotelLy,
      @NonNull View hotelLyBg, @NonNull ImageView ivDd, @NonNull ImageView ivPayDd,
      @NonNull ImageView ivPayIsqianhang, @NonNull ImageView ivPayIsun,
      @NonNull ImageView ivPayIsweixin, @NonNull ImageView ivPayIszhifubao,
      @NonNull ImageView ivQianhang, @NonNull ImageView ivUn, @NonNull ImageView ivWeixin,
      @NonNull ImageView ivZhifubao, @NonNull ImageView leftImg, @NonNull RelativeLayout llSecond,
      @NonNull LinearLayout qianhangLy, @NonNull ImageView rightImg, @NonNull TextView roomType,
      @NonNull RippleView rvPayDd, @NonNull RippleView rvPayOk, @NonNull RippleView rvPayQianhang,
      @NonNull RippleView rvPayUn, @NonNull RippleView rvPayWeixin,
      @NonNull RippleView rvPayZhifubao, @NonNull TextView tvPayChenckData,
      @NonNull TextView tvPayCount, @NonNull TextView tvPayDate, @NonNull TextView tvPayName,
      @NonNull TextView tvPayPhone, @NonNull TextView tvPayPrice, @NonNull TextView tvPayRoomCount,
      @NonNull TextView tvPayTitle, @NonNull LinearLayout wxLy, @NonNull LinearLayout zfbLy) {
    this.rootView = rootView;
    this.ddLy = ddLy;
    this.full = full;
    this.fxLy = fxLy;
    this.hotelLy = hotelLy;
    this.hotelLyBg = hotelLyBg;
    this.ivDd = ivDd;
    this.ivPayDd = ivPayDd;
    this.ivPayIsqianhang = ivPayIsqianhang;
    this.ivPayIsun = ivPayIsun;
    this.ivPayIsweixin = ivPayIsweixin;
    this.ivPayIszhifubao = ivPayIszhifubao;
    this.ivQianhang = ivQianhang;
    this.ivUn = ivUn;
    this.ivWeixin = ivWeixin;
    this.ivZhifubao = ivZhifubao;
    this.leftImg = leftImg;
    this.llSecond = llSecond;
    this.qianhangLy = qianhangLy;
    this.rightImg = rightImg;
    this.roomType = roomType;
    this.rvPayDd = rvPayDd;
    this.rvPayOk = rvPayOk;
    this.rvPayQianhang = rvPayQianhang;
    this.rvPayUn = rvPayUn;
    this.rvPayWeixin = rvPayWeixin;
    this.rvPayZhifubao = rvPayZhifubao;
    this.tvPayChenckData = tvPayChenckData;
    this.tvPayCount = tvPayCount;
    this.tvPayDate = tvPayDate;
    this.tvPayName = tvPayName;
    this.tvPayPhone = tvPayPhone;
    this.tvPayPrice = tvPayPrice;
    this.tvPayRoomCount = tvPayRoomCount;
    this.tvPayTitle = tvPayTitle;
    this.wxLy = wxLy;
    this.zfbLy = zfbLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // No lookup happens here; this is the same object bind received, so repeated calls return one
    // instance.
    return rootView;
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout's root-element layout attributes yield no
    // LayoutParams until the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout's own root, and the LinearLayout cast in bind would then fail. The parent, if
    // given, still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_pay, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // The success path returns from inside the block, so only a break reaches the code after it,
    // and id then always holds the id that failed.
    missingId: {
      // The checks run in field order and stop at the first miss: if dd_ly and full are both
      // absent, only dd_ly is reported.
      id = R.id.dd_ly;
      // findChildViewById searches the views under rootView, not rootView itself. Its result is
      // cast to the type of the local variable, so a view with this id but another class throws a
      // ClassCastException.
      LinearLayout ddLy = ViewBindings.findChildViewById(rootView, id);
      if (ddLy == null) {
        break missingId;
      }

      id = R.id.full;
      TextView full = ViewBindings.findChildViewById(rootView, id);
      if (full == null) {
        break missingId;
      }

      id = R.id.fx_ly;
      LinearLayout fxLy = ViewBindings.findChildViewById(rootView, id);
      if (fxLy == null) {
        break missingId;
      }

      id = R.id.hotel_ly;
      LinearLayout hotelLy = ViewBindings.findChildViewById(rootView, id);
      if (hotelLy == null) {
        break missingId;
      }

      id = R.id.hotel_ly_bg;
      // Typed as View, this lookup can fail only when no view has the id, never on the view's
      // class.
      View hotelLyBg = ViewBindings.findChildViewById(rootView, id);
      if (hotelLyBg == null) {
        break missingId;
      }

      id = R.id.iv_dd;
      ImageView ivDd = ViewBindings.findChildViewById(rootView, id);
      if (ivDd == null) {
        break missingId;
      }

      id = R.id.iv_pay_dd;
      ImageView ivPayDd = ViewBindings.findChildViewById(rootView, id);
      if (ivPayDd == null) {
        break missingId;
      }

      id = R.id.iv_pay_isqianhang;
      ImageView ivPayIsqianhang = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIsqianhang == null) {
        break missingId;
      }

      id = R.id.iv_pay_isun;
      ImageView ivPayIsun = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIsun == null) {
        break missingId;
      }

      id = R.id.iv_pay_isweixin;
      ImageView ivPayIsweixin = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIsweixin == null) {
        break missingId;
      }

      id = R.id.iv_pay_iszhifubao;
      ImageView ivPayIszhifubao = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIszhifubao == null) {
        break missingId;
      }

      id = R.id.iv_qianhang;
      ImageView ivQianhang = ViewBindings.findChildViewById(rootView, id);
      if (ivQianhang == null) {
        break missingId;
      }

      id = R.id.iv_un;
      ImageView ivUn = ViewBindings.findChildViewById(rootView, id);
      if (ivUn == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView ivWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.iv_zhifubao;
      ImageView ivZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (ivZhifubao == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.ll_second;
      RelativeLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.qianhang_ly;
      LinearLayout qianhangLy = ViewBindings.findChildViewById(rootView, id);
      if (qianhangLy == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.room_type;
      TextView roomType = ViewBindings.findChildViewById(rootView, id);
      if (roomType == null) {
        break missingId;
      }

      id = R.id.rv_pay_dd;
      RippleView rvPayDd = ViewBindings.findChildViewById(rootView, id);
      if (rvPayDd == null) {
        break missingId;
      }

      id = R.id.rv_pay_ok;
      RippleView rvPayOk = ViewBindings.findChildViewById(rootView, id);
      if (rvPayOk == null) {
        break missingId;
      }

      id = R.id.rv_pay_qianhang;
      RippleView rvPayQianhang = ViewBindings.findChildViewById(rootView, id);
      if (rvPayQianhang == null) {
        break missingId;
      }

      id = R.id.rv_pay_un;
      RippleView rvPayUn = ViewBindings.findChildViewById(rootView, id);
      if (rvPayUn == null) {
        break missingId;
      }

      id = R.id.rv_pay_weixin;
      RippleView rvPayWeixin = ViewBindings.findChildViewById(rootView, id);
      if (rvPayWeixin == null) {
        break missingId;
      }

      id = R.id.rv_pay_zhifubao;
      RippleView rvPayZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (rvPayZhifubao == null) {
        break missingId;
      }

      id = R.id.tv_pay_chenck_data;
      TextView tvPayChenckData = ViewBindings.findChildViewById(rootView, id);
      if (tvPayChenckData == null) {
        break missingId;
      }

      id = R.id.tv_pay_count;
      TextView tvPayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCount == null) {
        break missingId;
      }

      id = R.id.tv_pay_date;
      TextView tvPayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDate == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tv_pay_phone;
      TextView tvPayPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPhone == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_room_count;
      TextView tvPayRoomCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRoomCount == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.wx_ly;
      LinearLayout wxLy = ViewBindings.findChildViewById(rootView, id);
      if (wxLy == null) {
        break missingId;
      }

      id = R.id.zfb_ly;
      LinearLayout zfbLy = ViewBindings.findChildViewById(rootView, id);
      if (zfbLy == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout. A root of another class throws a
      // ClassCastException here even though every child lookup succeeded.
      return new FragmentPayBinding((LinearLayout) rootView, ddLy, full, fxLy, hotelLy, hotelLyBg,
          ivDd, ivPayDd, ivPayIsqianhang, ivPayIsun, ivPayIsweixin, ivPayIszhifubao, ivQianhang,
          ivUn, ivWeixin, ivZhifubao, leftImg, llSecond, qianhangLy, rightImg, roomType, rvPayDd,
          rvPayOk, rvPayQianhang, rvPayUn, rvPayWeixin, rvPayZhifubao, tvPayChenckData, tvPayCount,
          tvPayDate, tvPayName, tvPayPhone, tvPayPrice, tvPayRoomCount, tvPayTitle, wxLy, zfbLy);
    }
    // getResourceName turns the numeric id into a package:type/entry string. For example, if
    // room_type were the first absent view, the name would end in id/room_type, which keeps the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so no caller of bind or inflate has to declare or catch
    // it. The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
