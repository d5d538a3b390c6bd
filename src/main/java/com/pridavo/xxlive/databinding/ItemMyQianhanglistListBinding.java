/*
 * Binds the item_my_qianhanglist_list row: a LinearLayout root with money, time and type
 * TextViews. inflate produces the view tree and passes it to bind. bind resolves the three
 * children in that order and builds the binding only when all of them are present.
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

public final class ItemMyQianhanglistListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvMoney;

  public final TextView tvTime;

  public final TextView tvType;

  private ItemMyQianhanglistListBinding(LinearLayout rootView, TextView tvMoney,
      TextView tvTime, TextView tvType) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMyQianhanglistListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyQianhanglistListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView afterwards, not by the inflater, so a true value with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.item_my_qianhanglist_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyQianhanglistListBinding bind(View rootView) {
    int id;
    // A break out of this block skips the return and reaches the throw with id still set to the
    // lookup that came back null. For example, it is R.id.tv_type when only the third view is
    // absent.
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

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast of rootView requires the layout root to be a LinearLayout.
      return new ItemMyQianhanglistListBinding((LinearLayout) rootView, tvMoney, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
