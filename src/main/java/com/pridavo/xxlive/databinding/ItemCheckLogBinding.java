/*
 * Gives typed access to the twelve child views of the item_check_log layout, whose root must be a
 * LinearLayout. Callers either inflate the layout or pass an already inflated view to bind, and
 * both paths go through bind. bind finds each required id in a fixed order and builds the instance
 * only when all twelve are present. A missing id ends in a NullPointerException that names it, and
 * a view of the wrong class at an id ends in a ClassCastException. Once built, the instance only
 * exposes these references and the root.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ItemCheckLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckLogMap;

  @NonNull
  public final ImageView ivChecklogHousephoto;

  @NonNull
  public final LinearLayout llCheckLogItem;

  @NonNull
  public final TextView tvCheckIntime;

  @NonNull
  public final TextView tvCheckLogAddr;

  @NonNull
  public final TextView tvCheckLogPhoen;

  @NonNull
  public final TextView tvCheckLogTitle;

  /**
   * Declared as Button, not TextView, so the view with id tv_check_pay must be a Button or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvCheckPay;

  @NonNull
  public final TextView tvCheckPrivce;

  @NonNull
  public final TextView tvHouseCount;

  @NonNull
  public final TextView tvHouseStyle;

  @NonNull
  public final TextView tvPrivce;

  /**
   * Private, so bind is the only source of instances. Because several parameters share the
   * TextView type, the order of the call in bind must match this list exactly, or views would land
   * in the wrong fields without a compile error.
   */
  private ItemCheckLogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckLogMap,
      @NonNull ImageView ivChecklogHousephoto, @NonNull LinearLayout llCheckLogItem,
      @NonNull TextView tvCheckIntime, @NonNull TextView tvCheckLogAddr,
      @NonNull TextView tvCheckLogPhoen, @NonNull TextView tvCheckLogTitle,
      @NonNull Button tvCheckPay, @NonNull TextView tvCheckPrivce, @NonNull TextView tvHouseCount,
      @NonNull TextView tvHouseStyle, @NonNull TextView tvPrivce) {
    this.rootView = rootView;
    this.ivCheckLogMap = ivCheckLogMap;
    this.ivChecklogHousephoto = ivChecklogHousephoto;
    this.llCheckLogItem = llCheckLogItem;
    this.tvCheckIntime = tvCheckIntime;
    this.tvCheckLogAddr = tvCheckLogAddr;
    this.tvCheckLogPhoen = tvCheckLogPhoen;
    this.tvCheckLogTitle = tvCheckLogTitle;
    this.tvCheckPay = tvCheckPay;
    this.tvCheckPrivce = tvCheckPrivce;
    this.tvHouseCount = tvHouseCount;
    this.tvHouseStyle = tvHouseStyle;
    this.tvPrivce = tvPrivce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching happens by hand below. The parent is still
    // passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.item_check_log, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id holding the failing id, so the code after this block
    // runs only on failure. The twelve lookups run in the listed order, and only the first missing
    // id is ever reported.
    missingId: {
      id = R.id.iv_check_log_map;
      ImageView ivCheckLogMap = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckLogMap == null) {
        break missingId;
      }

      id = R.id.iv_checklog_housephoto;
      ImageView ivChecklogHousephoto = ViewBindings.findChildViewById(rootView, id);
      if (ivChecklogHousephoto == null) {
        break missingId;
      }

      id = R.id.ll_check_log_item;
      LinearLayout llCheckLogItem = ViewBindings.findChildViewById(rootView, id);
      if (llCheckLogItem == null) {
        break missingId;
      }

      id = R.id.tv_check_intime;
      TextView tvCheckIntime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIntime == null) {
        break missingId;
      }

      id = R.id.tv_check_log_addr;
      TextView tvCheckLogAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLogAddr == null) {
        break missingId;
      }

      id = R.id.tv_check_log_phoen;
      TextView tvCheckLogPhoen = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLogPhoen == null) {
        break missingId;
      }

      id = R.id.tv_check_log_title;
      TextView tvCheckLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLogTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_pay;
      Button tvCheckPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPay == null) {
        break missingId;
      }

      id = R.id.tv_check_privce;
      TextView tvCheckPrivce = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPrivce == null) {
        break missingId;
      }

      id = R.id.tv_house_count;
      TextView tvHouseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseCount == null) {
        break missingId;
      }

      id = R.id.tv_house_style;
      TextView tvHouseStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseStyle == null) {
        break missingId;
      }

      id = R.id.tv_privce;
      TextView tvPrivce = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivce == null) {
        break missingId;
      }

      // Reached only after all twelve views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemCheckLogBinding((LinearLayout) rootView, ivCheckLogMap, ivChecklogHousephoto,
          llCheckLogItem, tvCheckIntime, tvCheckLogAddr, tvCheckLogPhoen, tvCheckLogTitle,
          tvCheckPay, tvCheckPrivce, tvHouseCount, tvHouseStyle, tvPrivce);
    }
    // getResourceName gives the full name of the failing id, such as
    // com.pridavo.xxlive:id/tv_check_pay, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
