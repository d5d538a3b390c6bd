/*
 * Wraps the fragment_andvance_invoice layout: inflate builds the tree, and bind gathers three
 * EditText fields, two inner LinearLayout containers and a Spinner by ID, plus the root itself as
 * llInvoice. All lookups must succeed before the private constructor runs, so a binding either
 * holds every view or is never created.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.pridavo.xxlive.R;

/**
 * Use the {@link FragmentAndvanceInvoiceBinding#inflate} method to create an instance of
 * this class.
 */
public final class FragmentAndvanceInvoiceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etCompanyCode;

  public final EditText etCompanyInvoiceName;

  public final EditText etPrivateInvoiceName;

  public final LinearLayout llCompanyInvoice;

  /**
   * The root LinearLayout itself, identical to what getRoot returns; it is not found by ID.
   */
  public final LinearLayout llInvoice;

  public final LinearLayout llPrivateInvoice;

  public final Spinner spInvoiceType;

  private FragmentAndvanceInvoiceBinding(LinearLayout rootView,
      EditText etCompanyCode, EditText etCompanyInvoiceName,
      EditText etPrivateInvoiceName, LinearLayout llCompanyInvoice,
      LinearLayout llInvoice, LinearLayout llPrivateInvoice,
      Spinner spInvoiceType) {
    this.rootView = rootView;
    this.etCompanyCode = etCompanyCode;
    this.etCompanyInvoiceName = etCompanyInvoiceName;
    this.etPrivateInvoiceName = etPrivateInvoiceName;
    this.llCompanyInvoice = llCompanyInvoice;
    this.llInvoice = llInvoice;
    this.llPrivateInvoice = llPrivateInvoice;
    this.spInvoiceType = spInvoiceType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAndvanceInvoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for the root's layout params; attaching is a separate
   * addView call, which needs parent to be non-null.
   */
  public static FragmentAndvanceInvoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_andvance_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAndvanceInvoiceBinding bind(View rootView) {
    int id;
    // Each id assignment comes before its lookup so the throw below can name the failing view; if
    // et_company_code exists but et_company_invoice_name does not, the message names the latter.
    missingId: {
      id = R.id.et_company_code;
      EditText etCompanyCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCompanyCode == null) {
        break missingId;
      }

      id = R.id.et_company_invoice_name;
      EditText etCompanyInvoiceName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCompanyInvoiceName == null) {
        break missingId;
      }

      id = R.id.et_private_invoice_name;
      EditText etPrivateInvoiceName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPrivateInvoiceName == null) {
        break missingId;
      }

      id = R.id.ll_company_invoice;
      LinearLayout llCompanyInvoice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCompanyInvoice == null) {
        break missingId;
      }

      // No lookup here, so id keeps R.id.ll_company_invoice until the next assignment; every later
      // break follows a reassignment, so the message names the view that actually failed.
      LinearLayout llInvoice = (LinearLayout) rootView;

      id = R.id.ll_private_invoice;
      LinearLayout llPrivateInvoice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPrivateInvoice == null) {
        break missingId;
      }

      id = R.id.sp_invoice_type;
      Spinner spInvoiceType = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spInvoiceType == null) {
        break missingId;
      }

      // rootView was cast once for llInvoice and is cast again for the root field, so both refer
      // to the same LinearLayout.
      return new FragmentAndvanceInvoiceBinding((LinearLayout) rootView, etCompanyCode,
          etCompanyInvoiceName, etPrivateInvoiceName, llCompanyInvoice, llInvoice, llPrivateInvoice,
          spInvoiceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
