/*
 * Binds the activity_login layout to a holder with seven typed references, one of which is the
 * LinearLayout root itself. Either inflate method builds the tree and calls bind, which checks six
 * ids in order, casts the root and passes everything to the private constructor. The resulting
 * fields are final and non-null, so callers can read them directly once bind returns. A missing
 * child instead ends binding with a NullPointerException naming its id.
 */
package com.pridavo.xxlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.pridavo.xxlive.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWxLogin;

  /**
   * Refers to the same object as rootView; bind assigns it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout llLoginRoot;

  @NonNull
  public final TextView tvLoginTabTextNoPassword;

  @NonNull
  public final TextView tvLoginTabTextNormal;

  @NonNull
  public final View vIndicator;

  @NonNull
  public final ViewPager vpLogin;

  @NonNull
  public final ViewSwitcher vsSwitcher;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnWxLogin,
      @NonNull LinearLayout llLoginRoot, @NonNull TextView tvLoginTabTextNoPassword,
      @NonNull TextView tvLoginTabTextNormal, @NonNull View vIndicator,
      @NonNull ViewPager vpLogin, @NonNull ViewSwitcher vsSwitcher) {
    this.rootView = rootView;
    this.btnWxLogin = btnWxLogin;
    this.llLoginRoot = llLoginRoot;
    this.tvLoginTabTextNoPassword = tvLoginTabTextNoPassword;
    this.tvLoginTabTextNormal = tvLoginTabTextNormal;
    this.vIndicator = vIndicator;
    this.vpLogin = vpLogin;
    this.vsSwitcher = vsSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is supplied for layout parameters only; attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If both tv_login_tab_text_normal and vs_switcher are absent, the message names
    // tv_login_tab_text_normal, because the checks stop at the first null.
    missingId: {
      id = R.id.btn_wxLogin;
      Button btnWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWxLogin == null) {
        break missingId;
      }

      // The child lookups search only beneath the root, so this field is taken by casting
      // rootView. A root that is not a LinearLayout throws ClassCastException here, after
      // btn_wxLogin has already been found.
      LinearLayout llLoginRoot = (LinearLayout) rootView;

      id = R.id.tv_login_tab_text_no_password;
      TextView tvLoginTabTextNoPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTabTextNoPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_tab_text_normal;
      TextView tvLoginTabTextNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTabTextNormal == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vp_login;
      ViewPager vpLogin = ViewBindings.findChildViewById(rootView, id);
      if (vpLogin == null) {
        break missingId;
      }

      id = R.id.vs_switcher;
      ViewSwitcher vsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (vsSwitcher == null) {
        break missingId;
      }

      // rootView and llLoginRoot receive the same instance, so getRoot() and llLoginRoot are
      // always the same reference.
      return new ActivityLoginBinding((LinearLayout) rootView, btnWxLogin, llLoginRoot,
          tvLoginTabTextNoPassword, tvLoginTabTextNormal, vIndicator, vpLogin, vsSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
