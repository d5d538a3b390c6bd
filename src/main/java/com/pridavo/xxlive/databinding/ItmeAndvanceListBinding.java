/*
 * Binds the itme_andvance_list layout, a LinearLayout root with an image view, a nested
 * LinearLayout, two text views and two plain views, to typed final fields. inflate builds the
 * hierarchy and hands its root to bind, which looks up all six children in field order. Any absent
 * child stops bind with a NullPointerException naming that child, so a binding is never returned
 * with views missing. getRoot returns the same LinearLayout that was passed to bind.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ItmeAndvanceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAndvanceSelect;

  @NonNull
  public final LinearLayout llAdvanceItem;

  @NonNull
  public final TextView tvAndvanceItemDetail;

  @NonNull
  public final TextView tvPrivace;

  /**
   * viewDiv and viewDive are typed only as View, so they offer plain View calls such as visibility
   * changes without a cast.
   */
  @NonNull
  public final View viewDiv;

  @NonNull
  public final View viewDive;

  private ItmeAndvanceListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAndvanceSelect, @NonNull LinearLayout llAdvanceItem,
      @NonNull TextView tvAndvanceItemDetail, @NonNull TextView tvPrivace, @NonNull View viewDiv,
      @NonNull View viewDive) {
    this.rootView = rootView;
    this.ivAndvanceSelect = ivAndvanceSelect;
    this.llAdvanceItem = llAdvanceItem;
    this.tvAndvanceItemDetail = tvAndvanceItemDetail;
    this.tvPrivace = tvPrivace;
    this.viewDiv = viewDiv;
    this.viewDive = viewDive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeAndvanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmeAndvanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout root; the parent only supplies layout params
    // until addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.itme_andvance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeAndvanceListBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order iv_andvance_select, ll_advance_item,
    // tv_andvance_item_detail, tv_privace, view_div, view_dive; if tv_privace and view_dive are
    // both absent, the break happens at tv_privace and the message names only it.
    missingId: {
      id = R.id.iv_andvance_select;
      ImageView ivAndvanceSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAndvanceSelect == null) {
        break missingId;
      }

      id = R.id.ll_advance_item;
      LinearLayout llAdvanceItem = ViewBindings.findChildViewById(rootView, id);
      if (llAdvanceItem == null) {
        break missingId;
      }

      id = R.id.tv_andvance_item_detail;
      TextView tvAndvanceItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAndvanceItemDetail == null) {
        break missingId;
      }

      id = R.id.tv_privace;
      TextView tvPrivace = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivace == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      id = R.id.view_dive;
      View viewDive = ViewBindings.findChildViewById(rootView, id);
      if (viewDive == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the six children are passed in the order the
      // constructor declares them.
      return new ItmeAndvanceListBinding((LinearLayout) rootView, ivAndvanceSelect, llAdvanceItem,
          tvAndvanceItemDetail, tvPrivace, viewDiv, viewDive);
    }
    // Reached only through a break, with id holding the first ID that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
