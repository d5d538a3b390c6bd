/*
 * Binds the payment screen, whose root is a LinearLayout and which holds twenty-one child views:
 * eight ImageViews, one RelativeLayout, four RippleViews and eight TextViews. inflate builds the
 * tree from the layout resource, optionally adds it to parent, and passes it to bind. bind looks
 * up every child in a fixed order and aborts on the first that is absent, with a
 * NullPointerException that carries that child's resource name. Only when all twenty-one are found
 * does it call the private constructor, which stores them in final public fields. Callers then
 * read those fields instead of calling findViewById.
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

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.RippleView;

public final class ActivityGrapPayBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * ivPayIsun, ivPayIsweixin and ivPayIszhifubao are three separate ImageViews that bind looks up
   * by three distinct ids.
   */
  public final ImageView ivPayIsun;

  public final ImageView ivPayIsweixin;

  public final ImageView ivPayIszhifubao;

  /**
   * ivUn, ivWeixin and ivZhifubao come from their own ids, which are different from the three
   * iv_pay_is ids above.
   */
  public final ImageView ivUn;

  public final ImageView ivWeixin;

  public final ImageView ivZhifubao;

  public final ImageView leftImg;

  /**
   * Typed RelativeLayout, so the view with id ll_second in the layout must be a RelativeLayout or
   * a subclass of it.
   */
  public final RelativeLayout llSecond;

  public final ImageView rightImg;

  /**
   * The four RippleView fields use the type from com.pridavo.xxlive.view. The view found for each
   * id must be an instance of that class.
   */
  public final RippleView rvPayOk;

  public final RippleView rvPayUn;

  public final RippleView rvPayWeixin;

  public final RippleView rvPayZhifubao;

  /**
   * tvPayChenckData is used exactly as spelled, both as a field and as the id tv_pay_chenck_data.
   */
  public final TextView tvPayChenckData;

  public final TextView tvPayCount;

  public final TextView tvPayDate;

  public final TextView tvPayName;

  public final TextView tvPayPhone;

  public final TextView tvPayPrice;

  public final TextView tvPayRoomCount;

  public final TextView tvPayTitle;

  /**
   * Arguments are positional, and many share a type. Swapping two ImageViews or two TextViews in
   * bind's call would still compile but would bind the wrong views, so the order here and in bind
   * must stay aligned.
   */
  private ActivityGrapPayBinding(LinearLayout rootView, ImageView ivPayIsun,
      ImageView ivPayIsweixin, ImageView ivPayIszhifubao, ImageView ivUn,
      ImageView ivWeixin, ImageView ivZhifubao, ImageView leftImg,
      RelativeLayout llSecond, ImageView rightImg, RippleView rvPayOk,
      RippleView rvPayUn, RippleView rvPayWeixin, RippleView rvPayZhifubao,
      TextView tvPayChenckData, TextView tvPayCount, TextView tvPayDate,
      TextView tvPayName, TextView tvPayPhone, TextView tvPayPrice,
      TextView tvPayRoomCount, TextView tvPayTitle) {
    this.rootView = rootView;
    this.ivPayIsun = ivPayIsun;
    this.ivPayIsweixin = ivPayIsweixin;
    this.ivPayIszhifubao = ivPayIszhifubao;
    this.ivUn = ivUn;
    this.ivWeixin = ivWeixin;
    this.ivZhifubao = ivZhifubao;
    this.leftImg = leftImg;
    this.llSecond = llSecond;
    this.rightImg = rightImg;
    this.rvPayOk = rvPayOk;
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
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityGrapPayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGrapPayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the return value equal to the new
    // root, so bind always receives the inflated tree and not parent.
    View root = inflater.inflate(R.layout.activity_grap_pay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGrapPayBinding bind(View rootView) {
    int id;
    // Twenty-one lookups run one after another. Each assigns id first, so a break leaves id at the
    // failing view. If both iv_un and tv_pay_price were missing, only iv_un would be reported,
    // because it is checked first.
    missingId: {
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
      // The lookup result is assigned to a RelativeLayout. If a view of another class has this id,
      // a ClassCastException is thrown here instead of the missing-view error.
      RelativeLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      // Each RippleView lookup returns null only when no child has the id. A non-null result is
      // then checked against RippleView at the assignment.
      id = R.id.rv_pay_ok;
      RippleView rvPayOk = ViewBindings.findChildViewById(rootView, id);
      if (rvPayOk == null) {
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

      // The root cast happens only after every lookup has succeeded. A non-LinearLayout root
      // therefore throws ClassCastException only when all children are present.
      return new ActivityGrapPayBinding((LinearLayout) rootView, ivPayIsun, ivPayIsweixin,
          ivPayIszhifubao, ivUn, ivWeixin, ivZhifubao, leftImg, llSecond, rightImg, rvPayOk,
          rvPayUn, rvPayWeixin, rvPayZhifubao, tvPayChenckData, tvPayCount, tvPayDate, tvPayName,
          tvPayPhone, tvPayPrice, tvPayRoomCount, tvPayTitle);
    }
    // Reached only by a break from the block above. getResourceName converts the int id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
