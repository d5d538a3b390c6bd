/*
 * Binds view_pay_ok and exposes an ImageView and three TextViews beside its LinearLayout root. The
 * ids iv_pay_icon and tv_pay_data also appear in view_pay_state's binding. Each bind searches only
 * the tree it is given, though, so the shared ids never mix views between the two layouts.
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

public final class ViewPayOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvCheckLog;

  @NonNull
  public final TextView tvPayData;

  /**
   * tvBackHome, tvCheckLog and tvPayData all share the TextView type. The argument order in bind
   * must match this parameter order, or the fields would point at the wrong views without any
   * compile error.
   */
  private ViewPayOkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPayIcon,
      @NonNull TextView tvBackHome, @NonNull TextView tvCheckLog, @NonNull TextView tvPayData) {
    this.rootView = rootView;
    this.ivPayIcon = ivPayIcon;
    this.tvBackHome = tvBackHome;
    this.tvCheckLog = tvCheckLog;
    this.tvPayData = tvPayData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params while the inflater leaves it unattached. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_pay_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayOkBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The ids are checked in the order iv_pay_icon, tv_back_home, tv_check_log, tv_pay_data, and
      // the first one missing is reported. For example, if tv_check_log and tv_pay_data are both
      // absent, the message names tv_check_log.
      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_check_log;
      TextView tvCheckLog = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLog == null) {
        break missingId;
      }

      id = R.id.tv_pay_data;
      TextView tvPayData = ViewBindings.findChildViewById(rootView, id);
      if (tvPayData == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root is any other class.
      return new ViewPayOkBinding((LinearLayout) rootView, ivPayIcon, tvBackHome, tvCheckLog,
          tvPayData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
