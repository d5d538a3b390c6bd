/*
 * Binds the activity_openqianhang layout, a LinearLayout root holding fifteen required views:
 * layouts, a TextView, two Buttons, five EditTexts and two ImageViews. inflate hands the root to
 * bind. bind looks up each id in a fixed order and either builds a binding whose fields never
 * change or throws naming the first absent id. The binding only holds references; it reads no text
 * and sets no listeners.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

/**
 * Field names follow the layout ids exactly as written, including mixed forms such as
 * backDefaultview, frontdefaultview and btnComfrim. Keep them as they are unless the layout ids
 * change too.
 */
public final class ActivityOpenqianhangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backDefaultview;

  @NonNull
  public final TextView bankname;

  @NonNull
  public final Button btnComfrim;

  @NonNull
  public final Button btnOpenSendMessage;

  /**
   * The EditText fields are bare references. Any reading or checking of entered text happens in
   * callers, not in this binding.
   */
  @NonNull
  public final EditText etBankNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final LinearLayout frontdefaultview;

  /**
   * idCard1 and viewidcard1 come from different ids and are found by separate lookups, as an
   * ImageView and a RelativeLayout. The binding records no relationship between them.
   */
  @NonNull
  public final ImageView idCard1;

  @NonNull
  public final ImageView idCard2;

  @NonNull
  public final LinearLayout viewBank;

  @NonNull
  public final RelativeLayout viewidcard1;

  @NonNull
  public final RelativeLayout viewidcard2;

  /**
   * Private, so bind is the only route to an instance, and each of the fifteen arguments has
   * already been checked for null.
   */
  private ActivityOpenqianhangBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backDefaultview, @NonNull TextView bankname, @NonNull Button btnComfrim,
      @NonNull Button btnOpenSendMessage, @NonNull EditText etBankNum, @NonNull EditText etName,
      @NonNull EditText etNumber, @NonNull EditText etPhone, @NonNull EditText etVerificationCode,
      @NonNull LinearLayout frontdefaultview, @NonNull ImageView idCard1, @NonNull ImageView idCard2,
      @NonNull LinearLayout viewBank, @NonNull RelativeLayout viewidcard1,
      @NonNull RelativeLayout viewidcard2) {
    this.rootView = rootView;
    this.backDefaultview = backDefaultview;
    this.bankname = bankname;
    this.btnComfrim = btnComfrim;
    this.btnOpenSendMessage = btnOpenSendMessage;
    this.etBankNum = etBankNum;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.frontdefaultview = frontdefaultview;
    this.idCard1 = idCard1;
    this.idCard2 = idCard2;
    this.viewBank = viewBank;
    this.viewidcard1 = viewidcard1;
    this.viewidcard2 = viewidcard2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenqianhangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenqianhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's top view instead of parent. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_openqianhang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenqianhangBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Success means reaching the return after all fifteen checks. For example, with et_phone and
    // viewidcard2 both absent, the scan stops at et_phone, the eighth check, and the message names
    // only that id.
    missingId: {
      id = R.id.backDefaultview;
      LinearLayout backDefaultview = ViewBindings.findChildViewById(rootView, id);
      if (backDefaultview == null) {
        break missingId;
      }

      id = R.id.bankname;
      TextView bankname = ViewBindings.findChildViewById(rootView, id);
      if (bankname == null) {
        break missingId;
      }

      id = R.id.btn_comfrim;
      Button btnComfrim = ViewBindings.findChildViewById(rootView, id);
      if (btnComfrim == null) {
        break missingId;
      }

      id = R.id.btn_open_send_message;
      Button btnOpenSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSendMessage == null) {
        break missingId;
      }

      // The R.id names must match the layout ids character for character, such as et_bankNum and
      // et_verificationCode. Renaming an id in the layout without updating it here stops this
      // class from compiling.
      id = R.id.et_bankNum;
      EditText etBankNum = ViewBindings.findChildViewById(rootView, id);
      if (etBankNum == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verificationCode;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.frontdefaultview;
      LinearLayout frontdefaultview = ViewBindings.findChildViewById(rootView, id);
      if (frontdefaultview == null) {
        break missingId;
      }

      id = R.id.idCard1;
      // Typed as ImageView, so a view with this id of an unrelated class fails with
      // ClassCastException rather than being reported as missing.
      ImageView idCard1 = ViewBindings.findChildViewById(rootView, id);
      if (idCard1 == null) {
        break missingId;
      }

      id = R.id.idCard2;
      ImageView idCard2 = ViewBindings.findChildViewById(rootView, id);
      if (idCard2 == null) {
        break missingId;
      }

      id = R.id.view_bank;
      LinearLayout viewBank = ViewBindings.findChildViewById(rootView, id);
      if (viewBank == null) {
        break missingId;
      }

      id = R.id.viewidcard1;
      RelativeLayout viewidcard1 = ViewBindings.findChildViewById(rootView, id);
      if (viewidcard1 == null) {
        break missingId;
      }

      id = R.id.viewidcard2;
      RelativeLayout viewidcard2 = ViewBindings.findChildViewById(rootView, id);
      if (viewidcard2 == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // surfaces here as a ClassCastException.
      return new ActivityOpenqianhangBinding((LinearLayout) rootView, backDefaultview, bankname,
          btnComfrim, btnOpenSendMessage, etBankNum, etName, etNumber, etPhone, etVerificationCode,
          frontdefaultview, idCard1, idCard2, viewBank, viewidcard1, viewidcard2);
    }
    // Reached only by breaking out of the block. id still holds the failing lookup, which
    // getResourceName turns into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
