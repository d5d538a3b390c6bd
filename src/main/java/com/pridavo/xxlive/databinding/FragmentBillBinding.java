/*
 * Wraps the inflated fragment_bill tree, exposing six EditTexts, an ImageView and three
 * LinearLayouts as final fields, so callers read and fill the form without their own lookups.
 * Inflate builds the tree and passes it to bind, which resolves the children in a fixed order and
 * throws a NullPointerException naming the first missing one. The root must be a LinearLayout and
 * is stored twice, as rootView and as llBillRoot. All fields are final and set once in the private
 * constructor, so a binding always refers to the views of the tree it was built from.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

/**
 * View binding for the {@code fragment_bill} layout.
 */
public final class FragmentBillBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llBillRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 地址 Address
   */
  @NonNull
  public final EditText edBillAddr;

  /**
   * 发票代码 Number
   */
  @NonNull
  public final EditText edBillBillcode;

  /**
   * 发票抬头 The invoice head
   */
  @NonNull
  public final EditText edBillBillhead;

  /**
   * 姓名 Name
   */
  @NonNull
  public final EditText edBillName;

  /**
   * 电话 Phone
   */
  @NonNull
  public final EditText edBillPhone;

  /**
   * 邮编 Postcode
   */
  @NonNull
  public final EditText edBillPostcode;

  @NonNull
  public final ImageView ivBillIsuse;

  @NonNull
  public final LinearLayout llBillBill;

  /**
   * Root layout
   */
  @NonNull
  public final LinearLayout llBillRoot;

  /**
   * 使用发票 To use invoice
   */
  @NonNull
  public final LinearLayout llUseBill;

  private FragmentBillBinding(@NonNull LinearLayout rootView, @NonNull EditText edBillAddr,
      @NonNull EditText edBillBillcode, @NonNull EditText edBillBillhead,
      @NonNull EditText edBillName, @NonNull EditText edBillPhone, @NonNull EditText edBillPostcode,
      @NonNull ImageView ivBillIsuse, @NonNull LinearLayout llBillBill,
      @NonNull LinearLayout llBillRoot, @NonNull LinearLayout llUseBill) {
    this.rootView = rootView;
    this.edBillAddr = edBillAddr;
    this.edBillBillcode = edBillBillcode;
    this.edBillBillhead = edBillBillhead;
    this.edBillName = edBillName;
    this.edBillPhone = edBillPhone;
    this.edBillPostcode = edBillPostcode;
    this.ivBillIsuse = ivBillIsuse;
    this.llBillBill = llBillBill;
    this.llBillRoot = llBillRoot;
    this.llUseBill = llUseBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below rather than by the inflater, so parent only supplies
    // layout params; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillBinding bind(@NonNull View rootView) {
    // Every lookup that fails breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the earliest is
      // reported. For example, if both the address and phone fields are absent, the message names
      // ed_bill_addr.
      id = R.id.ed_bill_addr;
      EditText edBillAddr = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edBillAddr == null) {
        break missingId;
      }

      id = R.id.ed_bill_billcode;
      EditText edBillBillcode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edBillBillcode == null) {
        break missingId;
      }

      id = R.id.ed_bill_billhead;
      EditText edBillBillhead = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edBillBillhead == null) {
        break missingId;
      }

      id = R.id.ed_bill_name;
      EditText edBillName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edBillName == null) {
        break missingId;
      }

      id = R.id.ed_bill_phone;
      EditText edBillPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edBillPhone == null) {
        break missingId;
      }

      id = R.id.ed_bill_postcode;
      EditText edBillPostcode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edBillPostcode == null) {
        break missingId;
      }

      // Cast as ImageView; a view found with this id but of another type throws
      // ClassCastException, not the missing-view error.
      id = R.id.iv_bill_isuse;
      ImageView ivBillIsuse = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBillIsuse == null) {
        break missingId;
      }

      id = R.id.ll_bill_bill;
      LinearLayout llBillBill = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBillBill == null) {
        break missingId;
      }

      // The root is reused without a lookup and id is left unchanged, because the only failure
      // here is the LinearLayout cast, which throws ClassCastException rather than reaching the
      // message below.
      LinearLayout llBillRoot = (LinearLayout) rootView;

      id = R.id.ll_use_bill;
      LinearLayout llUseBill = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUseBill == null) {
        break missingId;
      }

      return new FragmentBillBinding((LinearLayout) rootView, edBillAddr, edBillBillcode,
          edBillBillhead, edBillName, edBillPhone, edBillPostcode, ivBillIsuse, llBillBill,
          llBillRoot, llUseBill);
    }
    // getResourceName turns the failed numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
