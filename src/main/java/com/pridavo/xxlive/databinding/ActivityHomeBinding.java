/*
 * Binds the activity_home layout, rooted at a RelativeLayout, to twenty-one typed view references
 * held in public final fields. inflate builds the tree from the layout and delegates to bind,
 * which looks every view up in a fixed order and stops at the first absent one. A binding exists
 * only when all required views were found, so callers can use any field without null checks. The
 * fields hold the live views, so changes made through them show in the displayed layout.
 */
package com.pridavo.xxlive.databinding;

import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;

public final class ActivityHomeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * center1 to center4 are typed only as View, so bind does no cast for them and accepts any view
   * class under those ids.
   */
  public final View center1;

  public final View center2;

  public final View center3;

  public final View center4;

  /**
   * dlLayoutDrawer is a support-library DrawerLayout found among the root's descendants, not the
   * root itself; getRoot() still returns the RelativeLayout.
   */
  public final DrawerLayout dlLayoutDrawer;

  public final RelativeLayout homeHintRelative;

  public final ImageView homeHotelImg;

  public final RelativeLayout homeHotelRelative;

  public final TextView homeHotelText;

  public final ImageView homeOrderImg;

  public final RelativeLayout homeOrderRelative;

  public final TextView homeOrderText;

  /**
   * The eight ivShare image views and rlShareMore are all required; a layout missing any one of
   * them makes bind throw.
   */
  public final ImageView ivShareClose;

  public final ImageView ivShareCopy;

  public final ImageView ivSharePengyouquan;

  public final ImageView ivShareQq;

  public final ImageView ivShareQqzone;

  public final ImageView ivShareSina;

  public final ImageView ivShareSms;

  public final ImageView ivShareWeixin;

  public final RelativeLayout rlShareMore;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private ActivityHomeBinding(RelativeLayout rootView, View center1,
      View center2, View center3, View center4,
      DrawerLayout dlLayoutDrawer, RelativeLayout homeHintRelative,
      ImageView homeHotelImg, RelativeLayout homeHotelRelative,
      TextView homeHotelText, ImageView homeOrderImg,
      RelativeLayout homeOrderRelative, TextView homeOrderText,
      ImageView ivShareClose, ImageView ivShareCopy,
      ImageView ivSharePengyouquan, ImageView ivShareQq,
      ImageView ivShareQqzone, ImageView ivShareSina,
      ImageView ivShareSms, ImageView ivShareWeixin,
      RelativeLayout rlShareMore) {
    this.rootView = rootView;
    this.center1 = center1;
    this.center2 = center2;
    this.center3 = center3;
    this.center4 = center4;
    this.dlLayoutDrawer = dlLayoutDrawer;
    this.homeHintRelative = homeHintRelative;
    this.homeHotelImg = homeHotelImg;
    this.homeHotelRelative = homeHotelRelative;
    this.homeHotelText = homeHotelText;
    this.homeOrderImg = homeOrderImg;
    this.homeOrderRelative = homeOrderRelative;
    this.homeOrderText = homeOrderText;
    this.ivShareClose = ivShareClose;
    this.ivShareCopy = ivShareCopy;
    this.ivSharePengyouquan = ivSharePengyouquan;
    this.ivShareQq = ivShareQq;
    this.ivShareQqzone = ivShareQqzone;
    this.ivShareSina = ivShareSina;
    this.ivShareSms = ivShareSms;
    this.ivShareWeixin = ivShareWeixin;
    this.rlShareMore = rlShareMore;
  }

  @Override
  public RelativeLayout getRoot() {
    // Returns the root view given to bind; the binding never replaces it.
    return rootView;
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only for layout params. Passing attachToParent true with a null
   * parent fails at addView with NullPointerException.
   */
  public static ActivityHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout's own root rather than parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before searching, so after a break id still names the missing view.
   * For example, if center3 is absent, center1 and center2 are found, id holds R.id.center3, and
   * the later views are never looked up.
   */
  public static ActivityHomeBinding bind(View rootView) {
    int id;
    // The labeled block acts as a single exit: any null lookup breaks past the return to the
    // shared exception at the end.
    missingId: {
      id = R.id.center1;
      View center1 = ViewBindings.findChildViewById(rootView, id);
      if (center1 == null) {
        break missingId;
      }

      id = R.id.center2;
      View center2 = ViewBindings.findChildViewById(rootView, id);
      if (center2 == null) {
        break missingId;
      }

      id = R.id.center3;
      View center3 = ViewBindings.findChildViewById(rootView, id);
      if (center3 == null) {
        break missingId;
      }

      id = R.id.center4;
      View center4 = ViewBindings.findChildViewById(rootView, id);
      if (center4 == null) {
        break missingId;
      }

      id = R.id.dl_layout_drawer;
      // A view present under this id but of another class fails this cast with ClassCastException,
      // not the missing-view exception.
      DrawerLayout dlLayoutDrawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (dlLayoutDrawer == null) {
        break missingId;
      }

      id = R.id.home_hint_relative;
      RelativeLayout homeHintRelative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeHintRelative == null) {
        break missingId;
      }

      id = R.id.home_hotel_img;
      ImageView homeHotelImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeHotelImg == null) {
        break missingId;
      }

      id = R.id.home_hotel_relative;
      RelativeLayout homeHotelRelative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeHotelRelative == null) {
        break missingId;
      }

      id = R.id.home_hotel_text;
      TextView homeHotelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeHotelText == null) {
        break missingId;
      }

      id = R.id.home_order_img;
      ImageView homeOrderImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeOrderImg == null) {
        break missingId;
      }

      id = R.id.home_order_relative;
      RelativeLayout homeOrderRelative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeOrderRelative == null) {
        break missingId;
      }

      id = R.id.home_order_text;
      TextView homeOrderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeOrderText == null) {
        break missingId;
      }

      id = R.id.iv_share_close;
      ImageView ivShareClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShareClose == null) {
        break missingId;
      }

      id = R.id.iv_share_copy;
      ImageView ivShareCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShareCopy == null) {
        break missingId;
      }

      id = R.id.iv_share_pengyouquan;
      ImageView ivSharePengyouquan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSharePengyouquan == null) {
        break missingId;
      }

      id = R.id.iv_share_qq;
      ImageView ivShareQq = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShareQq == null) {
        break missingId;
      }

      id = R.id.iv_share_qqzone;
      ImageView ivShareQqzone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShareQqzone == null) {
        break missingId;
      }

      id = R.id.iv_share_sina;
      ImageView ivShareSina = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShareSina == null) {
        break missingId;
      }

      id = R.id.iv_share_sms;
      ImageView ivShareSms = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShareSms == null) {
        break missingId;
      }

      id = R.id.iv_share_weixin;
      ImageView ivShareWeixin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShareWeixin == null) {
        break missingId;
      }

      id = R.id.rl_share_more;
      RelativeLayout rlShareMore = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlShareMore == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another type throws
      // ClassCastException even after every child was found.
      return new ActivityHomeBinding((RelativeLayout) rootView, center1, center2, center3, center4,
          dlLayoutDrawer, homeHintRelative, homeHotelImg, homeHotelRelative, homeHotelText,
          homeOrderImg, homeOrderRelative, homeOrderText, ivShareClose, ivShareCopy,
          ivSharePengyouquan, ivShareQq, ivShareQqzone, ivShareSina, ivShareSms, ivShareWeixin,
          rlShareMore);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/center3, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
