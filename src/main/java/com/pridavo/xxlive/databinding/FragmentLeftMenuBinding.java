/*
 * Wraps the fragment_left_menu layout, a LinearLayout root with three buttons, a CircleImageView,
 * an ImageView, eight LinearLayout sections and two TextViews. bind resolves all fifteen children
 * one after another in alphabetical field order. An absent view stops the sweep there, so the
 * exception names only the first gap even if later views are missing too. Callers get either a
 * binding with every field non-null or no binding at all.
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
import com.pridavo.xxlive.view.CircleImageView;

public final class FragmentLeftMenuBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. Unlike the ll fields, it is never looked up by
   * id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCloseAccount;

  @NonNull
  public final Button btnMenuLogin;

  @NonNull
  public final Button btnMenuRegister;

  @NonNull
  public final CircleImageView ivCircleImage;

  @NonNull
  public final ImageView ivMenuImage;

  /**
   * Each of the eight LinearLayout fields is found by its own id under the root, so none of them
   * is the root itself.
   */
  @NonNull
  public final LinearLayout llBlank;

  @NonNull
  public final LinearLayout llCheckLog;

  @NonNull
  public final LinearLayout llFavor;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llMenuBtn;

  @NonNull
  public final LinearLayout llMenuInfo;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvMenuPhone;

  /**
   * Private, so every instance comes from bind, which only calls this after all fifteen lookups
   * returned non-null.
   */
  private FragmentLeftMenuBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCloseAccount, @NonNull Button btnMenuLogin,
      @NonNull Button btnMenuRegister, @NonNull CircleImageView ivCircleImage,
      @NonNull ImageView ivMenuImage, @NonNull LinearLayout llBlank, @NonNull LinearLayout llCheckLog,
      @NonNull LinearLayout llFavor, @NonNull LinearLayout llMenu, @NonNull LinearLayout llMenuBtn,
      @NonNull LinearLayout llMenuInfo, @NonNull LinearLayout llSetting, @NonNull LinearLayout llShare,
      @NonNull TextView tvMenuName, @NonNull TextView tvMenuPhone) {
    this.rootView = rootView;
    this.btnCloseAccount = btnCloseAccount;
    this.btnMenuLogin = btnMenuLogin;
    this.btnMenuRegister = btnMenuRegister;
    this.ivCircleImage = ivCircleImage;
    this.ivMenuImage = ivMenuImage;
    this.llBlank = llBlank;
    this.llCheckLog = llCheckLog;
    this.llFavor = llFavor;
    this.llMenu = llMenu;
    this.llMenuBtn = llMenuBtn;
    this.llMenuInfo = llMenuInfo;
    this.llSetting = llSetting;
    this.llShare = llShare;
    this.tvMenuName = tvMenuName;
    this.tvMenuPhone = tvMenuPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; addView does that below, and throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_left_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeftMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id naming the view that failed. For
    // example, if iv_circle_image is absent, the three buttons were already found and the message
    // reports iv_circle_image, with the later ten never checked.
    missingId: {
      id = R.id.btn_close_account;
      Button btnCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAccount == null) {
        break missingId;
      }

      id = R.id.btn_menu_login;
      Button btnMenuLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuLogin == null) {
        break missingId;
      }

      id = R.id.btn_menu_register;
      Button btnMenuRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuRegister == null) {
        break missingId;
      }

      id = R.id.iv_circle_image;
      CircleImageView ivCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleImage == null) {
        break missingId;
      }

      id = R.id.iv_menu_image;
      ImageView ivMenuImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuImage == null) {
        break missingId;
      }

      id = R.id.ll_blank;
      LinearLayout llBlank = ViewBindings.findChildViewById(rootView, id);
      if (llBlank == null) {
        break missingId;
      }

      id = R.id.ll_check_log;
      LinearLayout llCheckLog = ViewBindings.findChildViewById(rootView, id);
      if (llCheckLog == null) {
        break missingId;
      }

      id = R.id.ll_favor;
      LinearLayout llFavor = ViewBindings.findChildViewById(rootView, id);
      if (llFavor == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_menu_btn;
      LinearLayout llMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (llMenuBtn == null) {
        break missingId;
      }

      id = R.id.ll_menu_info;
      LinearLayout llMenuInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMenuInfo == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tv_menu_phone;
      TextView tvMenuPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPhone == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Adjacent parameters share
      // types (eight LinearLayouts, two TextViews, three Buttons), so a swap would still compile
      // and wire the wrong view to a field. The cast throws ClassCastException for a
      // non-LinearLayout root.
      return new FragmentLeftMenuBinding((LinearLayout) rootView, btnCloseAccount, btnMenuLogin,
          btnMenuRegister, ivCircleImage, ivMenuImage, llBlank, llCheckLog, llFavor, llMenu,
          llMenuBtn, llMenuInfo, llSetting, llShare, tvMenuName, tvMenuPhone);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
