/*
 * Binds the views of the activity_hotel_grap_andvance layout, a LinearLayout root with ten
 * required children, to final fields that callers read after inflating. inflate creates the tree
 * and hands it to bind. bind resolves the ids one after another and either calls the private
 * constructor or throws for the first id it cannot find. The root is reachable both through
 * getRoot and through llAdvanceRoot, which hold the same object.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.RippleView;

/**
 * A view binding class for the layout "R.layout.activity_hotel_grap_andvance".
 */
public final class ActivityHotelGrapAndvanceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same object it stores in llAdvanceRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final LinearLayout llAdvanceRoot;

  @NonNull
  public final RelativeLayout llAdvanceSetmeal;

  @NonNull
  public final RippleView rvAndvanceOrder;

  @NonNull
  public final ScrollView svAdvanceMain;

  @NonNull
  public final TextView tvAndancePriance;

  @NonNull
  public final TextView tvAndanceRenmin;

  @NonNull
  public final TextView tvAndvanceUnprice;

  @NonNull
  public final TextView tvSetmealName;

  @NonNull
  public final TextView tvTaocan;

  @NonNull
  public final TextView tvUnselectSetmeal;

  /**
   * Only bind calls this, after every lookup has passed, so no field is ever null.
   */
  private ActivityHotelGrapAndvanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIndex, @NonNull LinearLayout llAdvanceRoot,
      @NonNull RelativeLayout llAdvanceSetmeal, @NonNull RippleView rvAndvanceOrder,
      @NonNull ScrollView svAdvanceMain, @NonNull TextView tvAndancePriance,
      @NonNull TextView tvAndanceRenmin, @NonNull TextView tvAndvanceUnprice,
      @NonNull TextView tvSetmealName, @NonNull TextView tvTaocan,
      @NonNull TextView tvUnselectSetmeal) {
    this.rootView = rootView;
    this.ivIndex = ivIndex;
    this.llAdvanceRoot = llAdvanceRoot;
    this.llAdvanceSetmeal = llAdvanceSetmeal;
    this.rvAndvanceOrder = rvAndvanceOrder;
    this.svAdvanceMain = svAdvanceMain;
    this.tvAndancePriance = tvAndancePriance;
    this.tvAndanceRenmin = tvAndanceRenmin;
    this.tvAndvanceUnprice = tvAndvanceUnprice;
    this.tvSetmealName = tvSetmealName;
    this.tvTaocan = tvTaocan;
    this.tvUnselectSetmeal = tvUnselectSetmeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelGrapAndvanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attach, which leaves the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelGrapAndvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so the parent only
    // contributes layout params during inflation.
    View root = inflater.inflate(R.layout.activity_hotel_grap_andvance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelGrapAndvanceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends in an exception naming its id.
    int id;
    missingId: {
      // id tracks the lookup in progress; a break leaves it naming the view that was missing, e.g.
      // R.id.sv_advance_main if the ScrollView is absent.
      id = R.id.iv_index;
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      // The root is used directly for this field; the cast throws ClassCastException if the bound
      // view is not a LinearLayout, and it runs after the iv_index check, so a missing iv_index is
      // reported first.
      LinearLayout llAdvanceRoot = (LinearLayout) rootView;

      id = R.id.ll_advance_setmeal;
      RelativeLayout llAdvanceSetmeal = ViewBindings.findChildViewById(rootView, id);
      if (llAdvanceSetmeal == null) {
        break missingId;
      }

      id = R.id.rv_andvance_order;
      // RippleView is a class from this app's view package; the lookup's result is cast to it on
      // assignment, so a view of any other class under this id throws ClassCastException.
      RippleView rvAndvanceOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvAndvanceOrder == null) {
        break missingId;
      }

      id = R.id.sv_advance_main;
      ScrollView svAdvanceMain = ViewBindings.findChildViewById(rootView, id);
      if (svAdvanceMain == null) {
        break missingId;
      }

      id = R.id.tv_andance_priance;
      TextView tvAndancePriance = ViewBindings.findChildViewById(rootView, id);
      if (tvAndancePriance == null) {
        break missingId;
      }

      id = R.id.tv_andance_renmin;
      TextView tvAndanceRenmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAndanceRenmin == null) {
        break missingId;
      }

      id = R.id.tv_andvance_unprice;
      TextView tvAndvanceUnprice = ViewBindings.findChildViewById(rootView, id);
      if (tvAndvanceUnprice == null) {
        break missingId;
      }

      id = R.id.tv_setmeal_name;
      TextView tvSetmealName = ViewBindings.findChildViewById(rootView, id);
      if (tvSetmealName == null) {
        break missingId;
      }

      id = R.id.tv_taocan;
      TextView tvTaocan = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocan == null) {
        break missingId;
      }

      id = R.id.tv_unselect_setmeal;
      TextView tvUnselectSetmeal = ViewBindings.findChildViewById(rootView, id);
      if (tvUnselectSetmeal == null) {
        break missingId;
      }

      return new ActivityHotelGrapAndvanceBinding((LinearLayout) rootView, ivIndex, llAdvanceRoot,
          llAdvanceSetmeal, rvAndvanceOrder, svAdvanceMain, tvAndancePriance, tvAndanceRenmin,
          tvAndvanceUnprice, tvSetmealName, tvTaocan, tvUnselectSetmeal);
    }
    // Only the break path gets here; getResourceName maps the int to its package:type/entry name,
    // so for the sv_advance_main example the message ends in id/sv_advance_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
