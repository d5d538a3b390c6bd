/*
 * Binds the item_qianhang_money layout, a LinearLayout root with two text views held as tvMoney
 * and tvSubMoney. Either inflate overload leads to bind, which finds both by ID. The fields are
 * final and set once, so a binding always points at the views found at bind time.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ItemQianhangMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSubMoney;

  private ItemQianhangMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoney,
      @NonNull TextView tvSubMoney) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvSubMoney = tvSubMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQianhangMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQianhangMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root; the parent, if given, only supplies
    // layout params until addView below.
    View root = inflater.inflate(R.layout.item_qianhang_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQianhangMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The resource ID tv_subMoney has an uppercase M, and the lookup must match that spelling.
      id = R.id.tv_subMoney;
      TextView tvSubMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMoney == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; other root types throw ClassCastException.
      return new ItemQianhangMoneyBinding((LinearLayout) rootView, tvMoney, tvSubMoney);
    }
    // id here is whichever of tv_money or tv_subMoney failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
