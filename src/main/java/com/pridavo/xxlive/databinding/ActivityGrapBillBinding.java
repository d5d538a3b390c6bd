/*
 * Collects the bill form's six text inputs, one image view and three LinearLayouts from a layout
 * whose root is a LinearLayout. inflate builds the tree and passes it to bind, which checks the
 * nine children one by one and builds the holder only if all of them exist. The root itself is
 * exposed twice, as rootView through getRoot and as llBillRoot. A missing child raises
 * NullPointerException naming that child, so a layout change that drops an id fails at the first
 * bind, not later when the field is used.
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

import com.pridavo.xxlive.R;

public final class ActivityGrapBillBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText edBillAddr;

  public final EditText edBillBillcode;

  public final EditText edBillBillhead;

  public final EditText edBillName;

  public final EditText edBillPhone;

  public final EditText edBillPostcode;

  public final ImageView ivBillIsuse;

  public final LinearLayout llBillBill;

  /**
   * Alias of rootView, obtained by cast rather than by lookup.
   */
  public final LinearLayout llBillRoot;

  public final LinearLayout llUseBill;

  /**
   * Assigns its arguments without checks. Only bind calls it, after proving that none of them is
   * null.
   */
  private ActivityGrapBillBinding(LinearLayout rootView, EditText edBillAddr,
      EditText edBillBillcode, EditText edBillBillhead,
      EditText edBillName, EditText edBillPhone, EditText edBillPostcode,
      ImageView ivBillIsuse, LinearLayout llBillBill,
      LinearLayout llBillRoot, LinearLayout llUseBill) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityGrapBillBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGrapBillBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_grap_bill, parent, false);
    // With attachToParent true and a null parent, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGrapBillBinding bind(View rootView) {
    int id;
    // Any break skips the constructor call and falls through to the error lines below. Normal
    // completion always returns, so the throw runs only after a failed lookup.
    missingId: {
      id = R.id.ed_bill_addr;
      EditText edBillAddr = ViewBindings.findChildViewById(rootView, id);
      if (edBillAddr == null) {
        break missingId;
      }

      id = R.id.ed_bill_billcode;
      EditText edBillBillcode = ViewBindings.findChildViewById(rootView, id);
      if (edBillBillcode == null) {
        break missingId;
      }

      id = R.id.ed_bill_billhead;
      EditText edBillBillhead = ViewBindings.findChildViewById(rootView, id);
      if (edBillBillhead == null) {
        break missingId;
      }

      // For example, if ed_bill_name is absent, id is left at R.id.ed_bill_name, the block breaks,
      // and the ed_bill_phone and later lookups never run.
      id = R.id.ed_bill_name;
      EditText edBillName = ViewBindings.findChildViewById(rootView, id);
      if (edBillName == null) {
        break missingId;
      }

      id = R.id.ed_bill_phone;
      EditText edBillPhone = ViewBindings.findChildViewById(rootView, id);
      if (edBillPhone == null) {
        break missingId;
      }

      id = R.id.ed_bill_postcode;
      EditText edBillPostcode = ViewBindings.findChildViewById(rootView, id);
      if (edBillPostcode == null) {
        break missingId;
      }

      id = R.id.iv_bill_isuse;
      ImageView ivBillIsuse = ViewBindings.findChildViewById(rootView, id);
      if (ivBillIsuse == null) {
        break missingId;
      }

      id = R.id.ll_bill_bill;
      LinearLayout llBillBill = ViewBindings.findChildViewById(rootView, id);
      if (llBillBill == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout therefore throws
      // ClassCastException here, before ll_use_bill is checked, while a missing ll_bill_bill or
      // earlier child is still reported first.
      LinearLayout llBillRoot = (LinearLayout) rootView;

      id = R.id.ll_use_bill;
      LinearLayout llUseBill = ViewBindings.findChildViewById(rootView, id);
      if (llUseBill == null) {
        break missingId;
      }

      return new ActivityGrapBillBinding((LinearLayout) rootView, edBillAddr, edBillBillcode,
          edBillBillhead, edBillName, edBillPhone, edBillPostcode, ivBillIsuse, llBillBill,
          llBillRoot, llUseBill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
