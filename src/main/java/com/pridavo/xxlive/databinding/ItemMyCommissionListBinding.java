/*
 * Binds the item_my_commission_list row, a LinearLayout holding two TextViews for money and time.
 * inflate creates the layout and then calls bind. bind looks up each child by id and either
 * returns a binding holding both or throws.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;

public final class ItemMyCommissionListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvMoney;

  public final TextView tvTime;

  private ItemMyCommissionListBinding(LinearLayout rootView, TextView tvMoney,
      TextView tvTime) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMyCommissionListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyCommissionListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so bind always gets the inflated root; a true attachToParent
    // is carried out by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_commission_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyCommissionListBinding bind(View rootView) {
    int id;
    // Lookups run in order inside this labeled block, and id always holds the id being tried. A
    // break therefore leaves it naming the first missing view: if tv_money is found but tv_time is
    // not, id equals R.id.tv_time when the block exits.
    missingId: {
      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMyCommissionListBinding((LinearLayout) rootView, tvMoney, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
