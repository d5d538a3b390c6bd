/*
 * Inflates the activity_setting layout, or wraps a tree that is already inflated, and resolves
 * eleven child views by resource ID into final public fields. Every path ends in bind. The
 * one-argument inflate calls the three-argument form with no parent, which inflates, optionally
 * attaches and then calls bind. bind is the only caller of the private constructor, and it either
 * finds every view or throws, so a returned binding never holds a null field. The root must be a
 * LinearLayout, because bind casts it.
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

/**
 * ViewBinding for the activity_setting layout.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * 根视图
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor. Like every view field here, it points into the tree under
   * rootView.
   */
  @NonNull
  public final Button btnSettingExitLogin;

  @NonNull
  public final ImageView changerImg;

  @NonNull
  public final LinearLayout llCloseAccount;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llSettingCallPhone;

  /**
   * Looked up by its own ID, ll_setting_call_phone1, separately from llSettingCallPhone, so the
   * two fields refer to different views.
   */
  @NonNull
  public final LinearLayout llSettingCallPhone1;

  @NonNull
  public final LinearLayout llSettingChangePassword;

  @NonNull
  public final LinearLayout llSettingFeedback;

  @NonNull
  public final LinearLayout llSettingHelp;

  @NonNull
  public final LinearLayout llSettingPersonalInformation;

  @NonNull
  public final TextView textView2;

  /**
   * Instances come only from bind, which checks each argument first. Many parameters share the
   * LinearLayout type, so the order must match the call in bind: a swap would still compile.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSettingExitLogin, @NonNull ImageView changerImg,
      @NonNull LinearLayout llCloseAccount, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llSettingCallPhone, @NonNull LinearLayout llSettingCallPhone1,
      @NonNull LinearLayout llSettingChangePassword, @NonNull LinearLayout llSettingFeedback,
      @NonNull LinearLayout llSettingHelp, @NonNull LinearLayout llSettingPersonalInformation,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnSettingExitLogin = btnSettingExitLogin;
    this.changerImg = changerImg;
    this.llCloseAccount = llCloseAccount;
    this.llPrivacy = llPrivacy;
    this.llSettingCallPhone = llSettingCallPhone;
    this.llSettingCallPhone1 = llSettingCallPhone1;
    this.llSettingChangePassword = llSettingChangePassword;
    this.llSettingFeedback = llSettingFeedback;
    this.llSettingHelp = llSettingHelp;
    this.llSettingPersonalInformation = llSettingPersonalInformation;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, with no layout parameters taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because with true LayoutInflater would return the parent
    // instead of the layout root, and bind would search the wrong view. The parent is still passed
    // so the root can get layout parameters from it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and stops at the first one that is absent. For example, if
   * btn_setting_exit_login is found but changer_img is not, the exception names changer_img even
   * when later views are also missing.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.btn_setting_exit_login;
      Button btnSettingExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingExitLogin == null) {
        break missingId;
      }

      id = R.id.changer_img;
      ImageView changerImg = ViewBindings.findChildViewById(rootView, id);
      if (changerImg == null) {
        break missingId;
      }

      id = R.id.ll_close_account;
      LinearLayout llCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCloseAccount == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_setting_call_phone;
      LinearLayout llSettingCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (llSettingCallPhone == null) {
        break missingId;
      }

      id = R.id.ll_setting_call_phone1;
      LinearLayout llSettingCallPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (llSettingCallPhone1 == null) {
        break missingId;
      }

      id = R.id.ll_setting_change_password;
      LinearLayout llSettingChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (llSettingChangePassword == null) {
        break missingId;
      }

      id = R.id.ll_setting_feedback;
      LinearLayout llSettingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llSettingFeedback == null) {
        break missingId;
      }

      id = R.id.ll_setting_help;
      LinearLayout llSettingHelp = ViewBindings.findChildViewById(rootView, id);
      if (llSettingHelp == null) {
        break missingId;
      }

      id = R.id.ll_setting_personal_information;
      LinearLayout llSettingPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (llSettingPersonalInformation == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, btnSettingExitLogin, changerImg,
          llCloseAccount, llPrivacy, llSettingCallPhone, llSettingCallPhone1,
          llSettingChangePassword, llSettingFeedback, llSettingHelp, llSettingPersonalInformation,
          textView2);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
