/*
 * Binds the includ_invoice layout: EditText fields for the caller to read and fill, TextViews, an
 * ImageView and LinearLayout groups. inflate produces the layout and passes its root to bind,
 * which finds each child by id in order and throws on the first one that is absent. Unlike the
 * other fields, llBillRoot is not searched for. It is the root LinearLayout itself, so it and
 * getRoot() always refer to the same object.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class IncludInvoiceBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbxNf;

  @NonNull
  public final EditText invoiceDz;

  @NonNull
  public final TextView invoiceDzfp;

  @NonNull
  public final EditText invoiceName;

  @NonNull
  public final TextView invoiceNo;

  @NonNull
  public final EditText invoicePhone;

  @NonNull
  public final TextView invoicePt;

  @NonNull
  public final EditText invoiceSbm;

  @NonNull
  public final EditText invoiceTt;

  @NonNull
  public final EditText invoiceYxdz;

  @NonNull
  public final LinearLayout invoiceYxdzLy;

  @NonNull
  public final EditText invoiceYzbm;

  @NonNull
  public final TextView invoiceZy;

  /**
   * Always the same instance as rootView, because bind assigns it by casting the root rather than
   * by looking up an id.
   */
  @NonNull
  public final LinearLayout llBillRoot;

  @NonNull
  public final LinearLayout noYmLy;

  @NonNull
  public final LinearLayout nrLy;

  /**
   * Private, so instances exist only after bind has found every child; rootView and llBillRoot
   * arrive as the same object.
   */
  private IncludInvoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbxNf,
      @NonNull EditText invoiceDz, @NonNull TextView invoiceDzfp, @NonNull EditText invoiceName,
      @NonNull TextView invoiceNo, @NonNull EditText invoicePhone, @NonNull TextView invoicePt,
      @NonNull EditText invoiceSbm, @NonNull EditText invoiceTt, @NonNull EditText invoiceYxdz,
      @NonNull LinearLayout invoiceYxdzLy, @NonNull EditText invoiceYzbm,
      @NonNull TextView invoiceZy, @NonNull LinearLayout llBillRoot, @NonNull LinearLayout noYmLy,
      @NonNull LinearLayout nrLy) {
    this.rootView = rootView;
    this.cbxNf = cbxNf;
    this.invoiceDz = invoiceDz;
    this.invoiceDzfp = invoiceDzfp;
    this.invoiceName = invoiceName;
    this.invoiceNo = invoiceNo;
    this.invoicePhone = invoicePhone;
    this.invoicePt = invoicePt;
    this.invoiceSbm = invoiceSbm;
    this.invoiceTt = invoiceTt;
    this.invoiceYxdz = invoiceYxdz;
    this.invoiceYxdzLy = invoiceYxdzLy;
    this.invoiceYzbm = invoiceYzbm;
    this.invoiceZy = invoiceZy;
    this.llBillRoot = llBillRoot;
    this.noYmLy = noYmLy;
    this.nrLy = nrLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent. If attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.includ_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path after this block, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.cbx_nf;
      ImageView cbxNf = ViewBindings.findChildViewById(rootView, id);
      if (cbxNf == null) {
        break missingId;
      }

      id = R.id.invoice_dz;
      EditText invoiceDz = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDz == null) {
        break missingId;
      }

      id = R.id.invoice_dzfp;
      TextView invoiceDzfp = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDzfp == null) {
        break missingId;
      }

      id = R.id.invoice_name;
      EditText invoiceName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceName == null) {
        break missingId;
      }

      id = R.id.invoice_no;
      TextView invoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.invoice_phone;
      EditText invoicePhone = ViewBindings.findChildViewById(rootView, id);
      if (invoicePhone == null) {
        break missingId;
      }

      id = R.id.invoice_pt;
      TextView invoicePt = ViewBindings.findChildViewById(rootView, id);
      if (invoicePt == null) {
        break missingId;
      }

      id = R.id.invoice_sbm;
      EditText invoiceSbm = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSbm == null) {
        break missingId;
      }

      id = R.id.invoice_tt;
      EditText invoiceTt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTt == null) {
        break missingId;
      }

      id = R.id.invoice_yxdz;
      EditText invoiceYxdz = ViewBindings.findChildViewById(rootView, id);
      if (invoiceYxdz == null) {
        break missingId;
      }

      id = R.id.invoice_yxdz_ly;
      LinearLayout invoiceYxdzLy = ViewBindings.findChildViewById(rootView, id);
      if (invoiceYxdzLy == null) {
        break missingId;
      }

      id = R.id.invoice_yzbm;
      EditText invoiceYzbm = ViewBindings.findChildViewById(rootView, id);
      if (invoiceYzbm == null) {
        break missingId;
      }

      id = R.id.invoice_zy;
      TextView invoiceZy = ViewBindings.findChildViewById(rootView, id);
      if (invoiceZy == null) {
        break missingId;
      }

      // Taken from rootView by a cast instead of findChildViewById, which searches only the root's
      // children and would not match the root itself. The cast runs before the last two lookups,
      // so a root that is not a LinearLayout throws ClassCastException here even if no_ym_ly or
      // nr_ly is missing.
      LinearLayout llBillRoot = (LinearLayout) rootView;

      id = R.id.no_ym_ly;
      LinearLayout noYmLy = ViewBindings.findChildViewById(rootView, id);
      if (noYmLy == null) {
        break missingId;
      }

      id = R.id.nr_ly;
      LinearLayout nrLy = ViewBindings.findChildViewById(rootView, id);
      if (nrLy == null) {
        break missingId;
      }

      // rootView and llBillRoot are passed as the same object, so this cast repeats the earlier
      // one and cannot fail once that one succeeded.
      return new IncludInvoiceBinding((LinearLayout) rootView, cbxNf, invoiceDz, invoiceDzfp,
          invoiceName, invoiceNo, invoicePhone, invoicePt, invoiceSbm, invoiceTt, invoiceYxdz,
          invoiceYxdzLy, invoiceYzbm, invoiceZy, llBillRoot, noYmLy, nrLy);
    }
    // Example: with every id up to no_ym_ly present but nr_ly absent, id equals R.id.nr_ly at
    // exit, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
