/*
 * Wraps the fragment_andvance layout: inflate creates the tree, bind resolves fourteen required
 * children by ID, and the private constructor stores them with the root. One field, llAdvanceRoot,
 * is not a child but the root LinearLayout itself, so it and getRoot return the same object.
 * Children are checked in field order, and the first one missing aborts binding with a
 * NullPointerException naming its ID, so a constructed instance has no null fields.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.RippleView;

/**
 * Use the {@link FragmentAndvanceBinding#inflate} method to create an instance of
 * this class.
 */
public final class FragmentAndvanceBinding implements ViewBinding {
  /**
   * Same object as llAdvanceRoot; getRoot exposes it as LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView checkInpeople;

  public final TextView full;

  public final ImageView ivIndex;

  /**
   * Holds the root view, not a descendant, and is never looked up by ID.
   */
  public final LinearLayout llAdvanceRoot;

  public final RelativeLayout llAdvanceSetmeal;

  public final TextView nowPaybtn;

  /**
   * Typed as RippleView, so the view declared under rv_andvance_order must be that class or the
   * cast in bind fails.
   */
  public final RippleView rvAndvanceOrder;

  public final ScrollView svAdvanceMain;

  public final TextView tvAndancePriance;

  public final TextView tvAndanceRenmin;

  public final TextView tvAndvanceUnprice;

  public final TextView tvDiscount;

  public final TextView tvSetmealName;

  public final TextView tvTaocan;

  public final TextView tvUnselectSetmeal;

  private FragmentAndvanceBinding(LinearLayout rootView,
      TextView checkInpeople, TextView full, ImageView ivIndex,
      LinearLayout llAdvanceRoot, RelativeLayout llAdvanceSetmeal,
      TextView nowPaybtn, RippleView rvAndvanceOrder,
      ScrollView svAdvanceMain, TextView tvAndancePriance,
      TextView tvAndanceRenmin, TextView tvAndvanceUnprice,
      TextView tvDiscount, TextView tvSetmealName, TextView tvTaocan,
      TextView tvUnselectSetmeal) {
    this.rootView = rootView;
    this.checkInpeople = checkInpeople;
    this.full = full;
    this.ivIndex = ivIndex;
    this.llAdvanceRoot = llAdvanceRoot;
    this.llAdvanceSetmeal = llAdvanceSetmeal;
    this.nowPaybtn = nowPaybtn;
    this.rvAndvanceOrder = rvAndvanceOrder;
    this.svAdvanceMain = svAdvanceMain;
    this.tvAndancePriance = tvAndancePriance;
    this.tvAndanceRenmin = tvAndanceRenmin;
    this.tvAndvanceUnprice = tvAndvanceUnprice;
    this.tvDiscount = tvDiscount;
    this.tvSetmealName = tvSetmealName;
    this.tvTaocan = tvTaocan;
    this.tvUnselectSetmeal = tvUnselectSetmeal;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAndvanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the tree; when attachToParent is true the root is added with
   * addView, which requires parent to be non-null.
   */
  public static FragmentAndvanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_andvance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAndvanceBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress, and on a break the code below reports it; for example, if
    // only tv_discount is absent, all earlier checks pass and id is R.id.tv_discount.
    missingId: {
      id = R.id.check_inpeople;
      TextView checkInpeople = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkInpeople == null) {
        break missingId;
      }

      id = R.id.full;
      TextView full = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (full == null) {
        break missingId;
      }

      id = R.id.iv_index;
      ImageView ivIndex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      // The root itself fills this field, so it is cast rather than looked up and needs no null
      // check; id is left unchanged here, so a later error still names the right view.
      LinearLayout llAdvanceRoot = (LinearLayout) rootView;

      id = R.id.ll_advance_setmeal;
      // Cast to RelativeLayout, so the view with this ID must be a RelativeLayout or a subclass;
      // any other class throws ClassCastException rather than the missing-view error.
      RelativeLayout llAdvanceSetmeal = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAdvanceSetmeal == null) {
        break missingId;
      }

      id = R.id.now_paybtn;
      TextView nowPaybtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nowPaybtn == null) {
        break missingId;
      }

      id = R.id.rv_andvance_order;
      RippleView rvAndvanceOrder = (RippleView) ViewBindings.findChildViewById(rootView, id);
      if (rvAndvanceOrder == null) {
        break missingId;
      }

      id = R.id.sv_advance_main;
      ScrollView svAdvanceMain = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svAdvanceMain == null) {
        break missingId;
      }

      id = R.id.tv_andance_priance;
      TextView tvAndancePriance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAndancePriance == null) {
        break missingId;
      }

      id = R.id.tv_andance_renmin;
      TextView tvAndanceRenmin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAndanceRenmin == null) {
        break missingId;
      }

      id = R.id.tv_andvance_unprice;
      TextView tvAndvanceUnprice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAndvanceUnprice == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_setmeal_name;
      TextView tvSetmealName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetmealName == null) {
        break missingId;
      }

      id = R.id.tv_taocan;
      TextView tvTaocan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaocan == null) {
        break missingId;
      }

      id = R.id.tv_unselect_setmeal;
      TextView tvUnselectSetmeal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnselectSetmeal == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts fail alike if the root is
      // not a LinearLayout.
      return new FragmentAndvanceBinding((LinearLayout) rootView, checkInpeople, full, ivIndex,
          llAdvanceRoot, llAdvanceSetmeal, nowPaybtn, rvAndvanceOrder, svAdvanceMain,
          tvAndancePriance, tvAndanceRenmin, tvAndvanceUnprice, tvDiscount, tvSetmealName, tvTaocan,
          tvUnselectSetmeal);
    }
    // getResourceName resolves the ID through the root's resources, giving a package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
