/*
 * Binds the activity_home_map layout to typed public final fields: a RelativeLayout root
 * containing a Baidu MapView, LinearLayout containers, text labels and title images. inflate
 * creates the tree and passes it to bind. bind searches for twenty-four child views in a fixed
 * order, aborts at the first missing one, and also records the root itself as rlRootMap. A
 * successful bind means every field is non-null. The binding holds the live views, so any call
 * through bmapView acts on the map inside this layout.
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

import com.baidu.mapapi.map.MapView;
import com.pridavo.xxlive.R;

public final class ActivityHomeMapBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * bmapView is typed as the Baidu map SDK's MapView, so the layout must declare that class under
   * the bmapView id or the cast in bind fails.
   */
  public final MapView bmapView;

  /**
   * chanr11 to chanr15 are five LinearLayouts, each looked up and null-checked on its own.
   */
  public final LinearLayout chanr11;

  public final LinearLayout chanr12;

  public final LinearLayout chanr13;

  public final LinearLayout chanr14;

  public final LinearLayout chanr15;

  public final LinearLayout fragmentHosue;

  public final TextView homeTxtBlank;

  public final TextView homeTxtHosue;

  public final TextView homeTxtLvyou;

  public final TextView homeTxtQdan;

  public final TextView homeTxtZuanti;

  public final LinearLayout hotelLy;

  public final ImageView ivHomeMenu;

  public final LinearLayout lvyouLy;

  public final LinearLayout qdanLy;

  /**
   * rlRootMap is always the same object as rootView; it is never searched for, so it can never
   * trigger the missing-view error.
   */
  public final RelativeLayout rlRootMap;

  public final RelativeLayout rlTitle;

  public final ImageView titleImg1;

  public final ImageView titleImg2;

  public final ImageView titleImg3;

  public final ImageView titleImg4;

  public final ImageView titleImg5;

  public final TextView tvHomeMapTitleCity;

  public final LinearLayout zuantiLy;

  /**
   * Only bind calls this constructor, and it passes the root twice, once as rootView and once as
   * rlRootMap.
   */
  private ActivityHomeMapBinding(RelativeLayout rootView, MapView bmapView,
      LinearLayout chanr11, LinearLayout chanr12, LinearLayout chanr13,
      LinearLayout chanr14, LinearLayout chanr15,
      LinearLayout fragmentHosue, TextView homeTxtBlank,
      TextView homeTxtHosue, TextView homeTxtLvyou,
      TextView homeTxtQdan, TextView homeTxtZuanti, LinearLayout hotelLy,
      ImageView ivHomeMenu, LinearLayout lvyouLy, LinearLayout qdanLy,
      RelativeLayout rlRootMap, RelativeLayout rlTitle,
      ImageView titleImg1, ImageView titleImg2, ImageView titleImg3,
      ImageView titleImg4, ImageView titleImg5,
      TextView tvHomeMapTitleCity, LinearLayout zuantiLy) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.chanr11 = chanr11;
    this.chanr12 = chanr12;
    this.chanr13 = chanr13;
    this.chanr14 = chanr14;
    this.chanr15 = chanr15;
    this.fragmentHosue = fragmentHosue;
    this.homeTxtBlank = homeTxtBlank;
    this.homeTxtHosue = homeTxtHosue;
    this.homeTxtLvyou = homeTxtLvyou;
    this.homeTxtQdan = homeTxtQdan;
    this.homeTxtZuanti = homeTxtZuanti;
    this.hotelLy = hotelLy;
    this.ivHomeMenu = ivHomeMenu;
    this.lvyouLy = lvyouLy;
    this.qdanLy = qdanLy;
    this.rlRootMap = rlRootMap;
    this.rlTitle = rlTitle;
    this.titleImg1 = titleImg1;
    this.titleImg2 = titleImg2;
    this.titleImg3 = titleImg3;
    this.titleImg4 = titleImg4;
    this.titleImg5 = titleImg5;
    this.tvHomeMapTitleCity = tvHomeMapTitleCity;
    this.zuantiLy = zuantiLy;
  }

  /**
   * Returns the same object that rlRootMap refers to.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityHomeMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is deferred, so the inflater returns the layout root. When attachToParent is true,
   * parent must be non-null or addView throws NullPointerException.
   */
  public static ActivityHomeMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works through the ids in a fixed order and sets id before each search, so the error path
   * reports the first missing view. For example, if bmapView and chanr11 exist but chanr12 does
   * not, the method breaks with id equal to R.id.chanr12 and never looks at chanr13 onward.
   */
  public static ActivityHomeMapBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bmapView;
      // A view under this id that is not a MapView throws ClassCastException here rather than the
      // missing-view exception.
      MapView bmapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.chanr11;
      LinearLayout chanr11 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chanr11 == null) {
        break missingId;
      }

      id = R.id.chanr12;
      LinearLayout chanr12 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chanr12 == null) {
        break missingId;
      }

      id = R.id.chanr13;
      LinearLayout chanr13 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chanr13 == null) {
        break missingId;
      }

      id = R.id.chanr14;
      LinearLayout chanr14 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chanr14 == null) {
        break missingId;
      }

      id = R.id.chanr15;
      LinearLayout chanr15 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chanr15 == null) {
        break missingId;
      }

      id = R.id.fragment_hosue;
      LinearLayout fragmentHosue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentHosue == null) {
        break missingId;
      }

      id = R.id.home_txt_blank;
      TextView homeTxtBlank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeTxtBlank == null) {
        break missingId;
      }

      id = R.id.home_txt_hosue;
      TextView homeTxtHosue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeTxtHosue == null) {
        break missingId;
      }

      id = R.id.home_txt_lvyou;
      TextView homeTxtLvyou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeTxtLvyou == null) {
        break missingId;
      }

      id = R.id.home_txt_qdan;
      TextView homeTxtQdan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeTxtQdan == null) {
        break missingId;
      }

      id = R.id.home_txt_zuanti;
      TextView homeTxtZuanti = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeTxtZuanti == null) {
        break missingId;
      }

      id = R.id.hotel_ly;
      LinearLayout hotelLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hotelLy == null) {
        break missingId;
      }

      id = R.id.iv_home_menu;
      ImageView ivHomeMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMenu == null) {
        break missingId;
      }

      id = R.id.lvyou_ly;
      LinearLayout lvyouLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvyouLy == null) {
        break missingId;
      }

      id = R.id.qdan_ly;
      LinearLayout qdanLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (qdanLy == null) {
        break missingId;
      }

      // rlRootMap is the root itself, taken by a cast rather than a lookup, because
      // findChildViewById searches only the root's descendants and would not return it. No break
      // can follow this step, so id needs no update.
      RelativeLayout rlRootMap = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The five title images are checked one by one; a layout with only four fails at title_img5
      // after the first four succeed.
      id = R.id.title_img1;
      ImageView titleImg1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleImg1 == null) {
        break missingId;
      }

      id = R.id.title_img2;
      ImageView titleImg2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleImg2 == null) {
        break missingId;
      }

      id = R.id.title_img3;
      ImageView titleImg3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleImg3 == null) {
        break missingId;
      }

      id = R.id.title_img4;
      ImageView titleImg4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleImg4 == null) {
        break missingId;
      }

      id = R.id.title_img5;
      ImageView titleImg5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleImg5 == null) {
        break missingId;
      }

      id = R.id.tv_home_map_title_city;
      TextView tvHomeMapTitleCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMapTitleCity == null) {
        break missingId;
      }

      id = R.id.zuanti_ly;
      LinearLayout zuantiLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zuantiLy == null) {
        break missingId;
      }

      // This cast of rootView matches the earlier one for rlRootMap, so a root that is not a
      // RelativeLayout would already have thrown ClassCastException there.
      return new ActivityHomeMapBinding((RelativeLayout) rootView, bmapView, chanr11, chanr12,
          chanr13, chanr14, chanr15, fragmentHosue, homeTxtBlank, homeTxtHosue, homeTxtLvyou,
          homeTxtQdan, homeTxtZuanti, hotelLy, ivHomeMenu, lvyouLy, qdanLy, rlRootMap, rlTitle,
          titleImg1, titleImg2, titleImg3, titleImg4, titleImg5, tvHomeMapTitleCity, zuantiLy);
    }
    // getResourceName gives the id's name as package:id/entry, so the NullPointerException message
    // names exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
