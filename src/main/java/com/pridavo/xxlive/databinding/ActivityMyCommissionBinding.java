/*
 * Binds the activity_my_commission layout: a LinearLayout root holding a second LinearLayout, a
 * ListView and three TextViews. inflate hands the root to bind, which checks five child ids in
 * order. bind returns a binding whose fields never change, or throws with the name of the first id
 * it could not find.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ActivityMyCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, not a child, because bind assigns it from the cast of rootView. It
   * is therefore identical to getRoot().
   */
  @NonNull
  public final LinearLayout llFeedbackRoot;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final ListView pullRefreshList;

  @NonNull
  public final TextView tvCommissionMoney;

  @NonNull
  public final TextView tvMyClient;

  @NonNull
  public final TextView tvTotalCommission;

  private ActivityMyCommissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFeedbackRoot, @NonNull LinearLayout llWithdraw,
      @NonNull ListView pullRefreshList, @NonNull TextView tvCommissionMoney,
      @NonNull TextView tvMyClient, @NonNull TextView tvTotalCommission) {
    this.rootView = rootView;
    this.llFeedbackRoot = llFeedbackRoot;
    this.llWithdraw = llWithdraw;
    this.pullRefreshList = pullRefreshList;
    this.tvCommissionMoney = tvCommissionMoney;
    this.tvMyClient = tvMyClient;
    this.tvTotalCommission = tvTotalCommission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's top view rather than parent. The attach step below then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before the lookups, so a root of another type fails with
      // ClassCastException before any id is checked.
      LinearLayout llFeedbackRoot = (LinearLayout) rootView;

      // The lookup order sets which id the message reports. With ll_withdraw and tv_my_client both
      // absent, the scan stops at ll_withdraw, the first check, so tv_my_client is never examined.
      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.pull_refresh_list;
      // Typed as a plain ListView, so the lookup succeeds for a ListView or any subclass of it. A
      // view with this id of another class fails with ClassCastException.
      ListView pullRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshList == null) {
        break missingId;
      }

      id = R.id.tv_commission_money;
      TextView tvCommissionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionMoney == null) {
        break missingId;
      }

      id = R.id.tv_my_client;
      TextView tvMyClient = ViewBindings.findChildViewById(rootView, id);
      if (tvMyClient == null) {
        break missingId;
      }

      id = R.id.tv_total_commission;
      TextView tvTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCommission == null) {
        break missingId;
      }

      // Only reached when all five lookups have returned non-null, so every field of the new
      // binding is set.
      return new ActivityMyCommissionBinding((LinearLayout) rootView, llFeedbackRoot, llWithdraw,
          pullRefreshList, tvCommissionMoney, tvMyClient, tvTotalCommission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
