/*
 * Binds the views of the fragment_login_normal layout into one object with typed final fields: a
 * login button, phone and password fields, a show-password image and a forget-password text under
 * a LinearLayout root. inflate builds the view tree and hands it to bind, and bind can also be
 * called on a tree inflated elsewhere. bind looks up each child by id and throws if one is absent,
 * so a returned binding always has every field set.
 */
package com.pridavo.xxlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;

public final class FragmentLoginNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginNormal;

  @NonNull
  public final EditText etLoginPasswordNormal;

  @NonNull
  public final EditText etLoginPhoneNormal;

  @NonNull
  public final ImageView ivLoginShowPassword;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llLoginNormalRoot;

  @NonNull
  public final TextView tvLoginForgetPassword;

  private FragmentLoginNormalBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLoginNormal, @NonNull EditText etLoginPasswordNormal,
      @NonNull EditText etLoginPhoneNormal, @NonNull ImageView ivLoginShowPassword,
      @NonNull LinearLayout llLoginNormalRoot, @NonNull TextView tvLoginForgetPassword) {
    this.rootView = rootView;
    this.btnLoginNormal = btnLoginNormal;
    this.etLoginPasswordNormal = etLoginPasswordNormal;
    this.etLoginPhoneNormal = etLoginPhoneNormal;
    this.ivLoginShowPassword = ivLoginShowPassword;
    this.llLoginNormalRoot = llLoginNormalRoot;
    this.tvLoginForgetPassword = tvLoginForgetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and attaching is
    // always refused here. Attaching is done by the explicit addView below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first failure wins: if both the password field and
      // the forget-password text are absent, the exception names et_login_password_normal only.
      id = R.id.btn_login_normal;
      Button btnLoginNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginNormal == null) {
        break missingId;
      }

      id = R.id.et_login_password_normal;
      EditText etLoginPasswordNormal = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPasswordNormal == null) {
        break missingId;
      }

      id = R.id.et_login_phone_normal;
      EditText etLoginPhoneNormal = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhoneNormal == null) {
        break missingId;
      }

      id = R.id.iv_login_show_password;
      ImageView ivLoginShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginShowPassword == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here and again in the constructor call, so a layout with
      // another root type fails with ClassCastException rather than the missing-view error.
      LinearLayout llLoginNormalRoot = (LinearLayout) rootView;

      id = R.id.tv_login_forget_password;
      TextView tvLoginForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForgetPassword == null) {
        break missingId;
      }

      return new FragmentLoginNormalBinding((LinearLayout) rootView, btnLoginNormal,
          etLoginPasswordNormal, etLoginPhoneNormal, ivLoginShowPassword, llLoginNormalRoot,
          tvLoginForgetPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
