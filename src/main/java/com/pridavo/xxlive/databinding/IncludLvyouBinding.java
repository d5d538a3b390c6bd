/*
 * Gives typed access to the views of the includ_lvyou layout, whose root must be a RelativeLayout.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated view to bind. Both paths end in bind, which looks up all nine required child views and
 * creates an instance only if every one is found. The instance then holds those references for as
 * long as the caller keeps it, and getRoot returns the root for adding to a screen or container.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.ClearEditText;
import com.pridavo.xxlive.view.uberbar.GBSlideBar;

public final class IncludLvyouBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it as a
   * RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clickRobLvyou;

  @NonNull
  public final ClearEditText etHomeMapPriceLvyou;

  /**
   * Typed as GBSlideBar, so the view at this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GBSlideBar gbslidebarLvyou;

  @NonNull
  public final LinearLayout llHomeSearchLocationChooseLvyou;

  @NonNull
  public final LinearLayout llSearchLvyou;

  @NonNull
  public final RelativeLayout rlSeekbarLvyou;

  @NonNull
  public final TextView tvHomeMapPriceTextLvyou;

  @NonNull
  public final TextView tvHomeMapSearchAddressTextLvyou;

  @NonNull
  public final TextView tvHomeSearchTextLvyou;

  private IncludLvyouBinding(@NonNull RelativeLayout rootView, @NonNull TextView clickRobLvyou,
      @NonNull ClearEditText etHomeMapPriceLvyou, @NonNull GBSlideBar gbslidebarLvyou,
      @NonNull LinearLayout llHomeSearchLocationChooseLvyou,
      @NonNull LinearLayout llSearchLvyou, @NonNull RelativeLayout rlSeekbarLvyou,
      @NonNull TextView tvHomeMapPriceTextLvyou,
      @NonNull TextView tvHomeMapSearchAddressTextLvyou, @NonNull TextView tvHomeSearchTextLvyou) {
    this.rootView = rootView;
    this.clickRobLvyou = clickRobLvyou;
    this.etHomeMapPriceLvyou = etHomeMapPriceLvyou;
    this.gbslidebarLvyou = gbslidebarLvyou;
    this.llHomeSearchLocationChooseLvyou = llHomeSearchLocationChooseLvyou;
    this.llSearchLvyou = llSearchLvyou;
    this.rlSeekbarLvyou = rlSeekbarLvyou;
    this.tvHomeMapPriceTextLvyou = tvHomeMapPriceTextLvyou;
    this.tvHomeMapSearchAddressTextLvyou = tvHomeMapSearchAddressTextLvyou;
    this.tvHomeSearchTextLvyou = tvHomeSearchTextLvyou;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludLvyouBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludLvyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. The parent is still passed so that the
    // inflater can build layout params for the root that suit that parent.
    View root = inflater.inflate(R.layout.includ_lvyou, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludLvyouBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, so the
    // code after the block runs only on failure, and success returns from inside. Lookups run in
    // the listed order, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.click_rob_lvyou;
      TextView clickRobLvyou = ViewBindings.findChildViewById(rootView, id);
      if (clickRobLvyou == null) {
        break missingId;
      }

      id = R.id.et_home_map_price_lvyou;
      ClearEditText etHomeMapPriceLvyou = ViewBindings.findChildViewById(rootView, id);
      if (etHomeMapPriceLvyou == null) {
        break missingId;
      }

      id = R.id.gbslidebar_lvyou;
      GBSlideBar gbslidebarLvyou = ViewBindings.findChildViewById(rootView, id);
      if (gbslidebarLvyou == null) {
        break missingId;
      }

      id = R.id.ll_home_search_location_choose_lvyou;
      LinearLayout llHomeSearchLocationChooseLvyou = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSearchLocationChooseLvyou == null) {
        break missingId;
      }

      id = R.id.ll_search_lvyou;
      LinearLayout llSearchLvyou = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLvyou == null) {
        break missingId;
      }

      id = R.id.rl_seekbar_lvyou;
      RelativeLayout rlSeekbarLvyou = ViewBindings.findChildViewById(rootView, id);
      if (rlSeekbarLvyou == null) {
        break missingId;
      }

      id = R.id.tv_home_map_price_text_lvyou;
      TextView tvHomeMapPriceTextLvyou = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMapPriceTextLvyou == null) {
        break missingId;
      }

      id = R.id.tv_home_map_search_address_text_lvyou;
      TextView tvHomeMapSearchAddressTextLvyou = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMapSearchAddressTextLvyou == null) {
        break missingId;
      }

      id = R.id.tv_home_search_text_lvyou;
      TextView tvHomeSearchTextLvyou = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSearchTextLvyou == null) {
        break missingId;
      }

      // The cast requires the given view to be a RelativeLayout. Any other root type throws
      // ClassCastException before an instance exists.
      return new IncludLvyouBinding((RelativeLayout) rootView, clickRobLvyou, etHomeMapPriceLvyou,
          gbslidebarLvyou, llHomeSearchLocationChooseLvyou, llSearchLvyou, rlSeekbarLvyou,
          tvHomeMapPriceTextLvyou, tvHomeMapSearchAddressTextLvyou, tvHomeSearchTextLvyou);
    }
    // getResourceName turns the numeric id into its full name, such as
    // com.pridavo.xxlive:id/click_rob_lvyou, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
