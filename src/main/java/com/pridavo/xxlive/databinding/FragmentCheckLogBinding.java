/*
 * Wraps the inflated fragment_check_log tree, exposing four RadioButtons, a RadioGroup, a plain
 * View and a PullToRefreshListView as final fields. Inflate builds the tree and hands it to bind,
 * which resolves each child in a fixed order and stops at the first missing one, throwing a
 * NullPointerException with its resource name. The root is cast to LinearLayout only after all
 * lookups succeed, so a wrong root type throws ClassCastException after the lookups have run.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pridavo.xxlive.R;

/**
 * View binding for the {@code fragment_check_log} layout.
 */
public final class FragmentCheckLogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is never looked up, only cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 全部订单
   */
  @NonNull
  public final RadioButton allOrder;

  /**
   * 已取消订单
   */
  @NonNull
  public final RadioButton cancelpayOrder;

  /**
   * 未付款訂單
   */
  @NonNull
  public final RadioButton notpayOrder;

  @NonNull
  public final PullToRefreshListView pullRefreshList;

  @NonNull
  public final RadioGroup rgAddrTitle;

  @NonNull
  public final View viewAddrLine;

  @NonNull
  public final RadioButton wcOrder;

  private FragmentCheckLogBinding(@NonNull LinearLayout rootView, @NonNull RadioButton allOrder,
      @NonNull RadioButton cancelpayOrder, @NonNull RadioButton notpayOrder,
      @NonNull PullToRefreshListView pullRefreshList, @NonNull RadioGroup rgAddrTitle,
      @NonNull View viewAddrLine, @NonNull RadioButton wcOrder) {
    this.rootView = rootView;
    this.allOrder = allOrder;
    this.cancelpayOrder = cancelpayOrder;
    this.notpayOrder = notpayOrder;
    this.pullRefreshList = pullRefreshList;
    this.rgAddrTitle = rgAddrTitle;
    this.viewAddrLine = viewAddrLine;
    this.wcOrder = wcOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which bind
    // needs. Attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_check_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckLogBinding bind(@NonNull View rootView) {
    // Every lookup that fails breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters only for the error: with all_order and wc_order both missing, the message
      // names all_order.
      id = R.id.all_order;
      RadioButton allOrder = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (allOrder == null) {
        break missingId;
      }

      id = R.id.cancelpay_order;
      RadioButton cancelpayOrder = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelpayOrder == null) {
        break missingId;
      }

      id = R.id.notpay_order;
      RadioButton notpayOrder = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (notpayOrder == null) {
        break missingId;
      }

      id = R.id.pull_refresh_list;
      PullToRefreshListView pullRefreshList =
          (PullToRefreshListView) ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshList == null) {
        break missingId;
      }

      id = R.id.rg_addr_title;
      RadioGroup rgAddrTitle = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgAddrTitle == null) {
        break missingId;
      }

      id = R.id.view_addr_line;
      // There is no cast, because the field is a plain View, so a view of any type with this id is
      // accepted.
      View viewAddrLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAddrLine == null) {
        break missingId;
      }

      id = R.id.wc_order;
      RadioButton wcOrder = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (wcOrder == null) {
        break missingId;
      }

      return new FragmentCheckLogBinding((LinearLayout) rootView, allOrder, cancelpayOrder,
          notpayOrder, pullRefreshList, rgAddrTitle, viewAddrLine, wcOrder);
    }
    // id holds the id of the failed lookup, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
