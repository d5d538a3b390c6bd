/*
 * Wraps fragment_login_no_password, a LinearLayout form with two EditTexts, two Buttons and a
 * TextView. bind looks the five children up in a fixed order and reuses the root as
 * llLoginNoPasswordRoot, so that field and getRoot share one object. The binding exists only if
 * all five are present, so code reading the inputs or hooking the buttons can rely on every field
 * being non-null.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class FragmentLoginNoPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This Button field and the next share a type and sit side by side in the constructor. The
   * argument order in bind alone decides which view each name holds.
   */
  @NonNull
  public final Button btnLoginNoPassword;

  @NonNull
  public final Button btnLoginSendMessage;

  @NonNull
  public final EditText etLoginMessageNoPassword;

  @NonNull
  public final EditText etLoginPhoneNoPassword;

  @NonNull
  public final LinearLayout llLoginNoPasswordRoot;

  @NonNull
  public final TextView tvLoginForgetPassword;

  /**
   * Private, so bind is the only path in. bind passes the root, cast to LinearLayout, both as
   * rootView and as llLoginNoPasswordRoot.
   */
  private FragmentLoginNoPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLoginNoPassword, @NonNull Button btnLoginSendMessage,
      @NonNull EditText etLoginMessageNoPassword, @NonNull EditText etLoginPhoneNoPassword,
      @NonNull LinearLayout llLoginNoPasswordRoot, @NonNull TextView tvLoginForgetPassword) {
    this.rootView = rootView;
    this.btnLoginNoPassword = btnLoginNoPassword;
    this.btnLoginSendMessage = btnLoginSendMessage;
    this.etLoginMessageNoPassword = etLoginMessageNoPassword;
    this.etLoginPhoneNoPassword = etLoginPhoneNoPassword;
    this.llLoginNoPasswordRoot = llLoginNoPasswordRoot;
    this.tvLoginForgetPassword = tvLoginForgetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginNoPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginNoPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView below. Passing attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.fragment_login_no_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginNoPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. If et_login_phone_no_password is absent, the two
    // buttons and the message field were found first, and that phone id is what the exception
    // reports.
    missingId: {
      id = R.id.btn_login_no_password;
      Button btnLoginNoPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginNoPassword == null) {
        break missingId;
      }

      id = R.id.btn_login_send_message;
      Button btnLoginSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginSendMessage == null) {
        break missingId;
      }

      id = R.id.et_login_message_no_password;
      EditText etLoginMessageNoPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginMessageNoPassword == null) {
        break missingId;
      }

      id = R.id.et_login_phone_no_password;
      EditText etLoginPhoneNoPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhoneNoPassword == null) {
        break missingId;
      }

      // Cast, not a search, so no null check is needed. A root of another type throws
      // ClassCastException here, before the forget-password lookup runs.
      LinearLayout llLoginNoPasswordRoot = (LinearLayout) rootView;

      id = R.id.tv_login_forget_password;
      TextView tvLoginForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForgetPassword == null) {
        break missingId;
      }

      // The two EditText arguments are adjacent and of the same type. Keeping them in constructor
      // order keeps the message and phone fields from being crossed.
      return new FragmentLoginNoPasswordBinding((LinearLayout) rootView, btnLoginNoPassword,
          btnLoginSendMessage, etLoginMessageNoPassword, etLoginPhoneNoPassword,
          llLoginNoPasswordRoot, tvLoginForgetPassword);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
