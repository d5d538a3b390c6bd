/*
 * Gives typed, non-null access to the twenty-one views of the includ_hotel layout, whose root is a
 * RelativeLayout. inflate creates the layout and hands its root to bind. bind can also be called
 * alone on a root that was inflated elsewhere. bind looks up each child id in a fixed order and
 * builds the object only after all of them are present, so a returned binding never holds a null
 * view. Besides platform widgets it exposes the app's ClearEditText and GBSlideBar, which are
 * found by the same generic lookup and are typed by the field they are assigned to.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.ClearEditText;
import com.pridavo.xxlive.view.uberbar.GBSlideBar;

public final class IncludHotelBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind received, returned unchanged by getRoot; it is never looked up by
   * id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clickRob;

  @NonNull
  public final TextView dpTxt1;

  /**
   * Declared as ClearEditText rather than EditText, so the view with id et_home_map_price must be
   * that class or a subclass of it for bind to succeed.
   */
  @NonNull
  public final ClearEditText etHomeMapPrice;

  /**
   * Likewise, the view with id gbslidebar must be a GBSlideBar, or the assignment in bind fails.
   */
  @NonNull
  public final GBSlideBar gbslidebar;

  @NonNull
  public final ImageView ivHomeMapCenter;

  @NonNull
  public final ImageView ivHomeMapLocation;

  @NonNull
  public final ImageView ivHomeMapMarker;

  @NonNull
  public final LinearLayout llHomeMapOpenAdv;

  @NonNull
  public final LinearLayout llHomeSearchDateChoose;

  @NonNull
  public final LinearLayout llHomeSearchEndDate;

  @NonNull
  public final LinearLayout llHomeSearchLocationChoose;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * A RelativeLayout found by id among the root's descendants; it is a separate view from rootView
   * even though both share that type.
   */
  @NonNull
  public final RelativeLayout rlSeekbar;

  @NonNull
  public final TextView tvHomeMapPriceText;

  @NonNull
  public final TextView tvHomeMapSearchAddressText;

  @NonNull
  public final TextView tvHomeMapSearchDateNumber;

  @NonNull
  public final TextView tvHomeMapSearchEndDate;

  @NonNull
  public final TextView tvHomeMapSearchStartDate;

  @NonNull
  public final TextView tvHomeMapSearchStartDateText;

  @NonNull
  public final TextView tvHomeSearchText;

  @NonNull
  public final TextView tvPopupWindow;

  /**
   * Private, so the only way to build a binding is through bind, which passes these arguments in
   * the same order as the fields are declared.
   */
  private IncludHotelBinding(@NonNull RelativeLayout rootView, @NonNull TextView clickRob,
      @NonNull TextView dpTxt1, @NonNull ClearEditText etHomeMapPrice,
      @NonNull GBSlideBar gbslidebar, @NonNull ImageView ivHomeMapCenter,
      @NonNull ImageView ivHomeMapLocation, @NonNull ImageView ivHomeMapMarker,
      @NonNull LinearLayout llHomeMapOpenAdv, @NonNull LinearLayout llHomeSearchDateChoose,
      @NonNull LinearLayout llHomeSearchEndDate, @NonNull LinearLayout llHomeSearchLocationChoose,
      @NonNull LinearLayout llSearch, @NonNull RelativeLayout rlSeekbar,
      @NonNull TextView tvHomeMapPriceText, @NonNull TextView tvHomeMapSearchAddressText,
      @NonNull TextView tvHomeMapSearchDateNumber, @NonNull TextView tvHomeMapSearchEndDate,
      @NonNull TextView tvHomeMapSearchStartDate, @NonNull TextView tvHomeMapSearchStartDateText,
      @NonNull TextView tvHomeSearchText, @NonNull TextView tvPopupWindow) {
    this.rootView = rootView;
    this.clickRob = clickRob;
    this.dpTxt1 = dpTxt1;
    this.etHomeMapPrice = etHomeMapPrice;
    this.gbslidebar = gbslidebar;
    this.ivHomeMapCenter = ivHomeMapCenter;
    this.ivHomeMapLocation = ivHomeMapLocation;
    this.ivHomeMapMarker = ivHomeMapMarker;
    this.llHomeMapOpenAdv = llHomeMapOpenAdv;
    this.llHomeSearchDateChoose = llHomeSearchDateChoose;
    this.llHomeSearchEndDate = llHomeSearchEndDate;
    this.llHomeSearchLocationChoose = llHomeSearchLocationChoose;
    this.llSearch = llSearch;
    this.rlSeekbar = rlSeekbar;
    this.tvHomeMapPriceText = tvHomeMapPriceText;
    this.tvHomeMapSearchAddressText = tvHomeMapSearchAddressText;
    this.tvHomeMapSearchDateNumber = tvHomeMapSearchDateNumber;
    this.tvHomeMapSearchEndDate = tvHomeMapSearchEndDate;
    this.tvHomeMapSearchStartDate = tvHomeMapSearchStartDate;
    this.tvHomeMapSearchStartDateText = tvHomeMapSearchStartDateText;
    this.tvHomeSearchText = tvHomeSearchText;
    this.tvPopupWindow = tvPopupWindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was cast in bind, so callers can add it to a parent or remove
    // it directly.
    return rootView;
  }

  @NonNull
  public static IncludHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, and the caller must attach
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than parent.
    // Passing parent anyway lets the root get layout params that suit it. The manual addView then
    // attaches it only on request, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.includ_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludHotelBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the shared error path. Because id is set before
    // each search, it always names the lookup that failed.
    missingId: {
      id = R.id.click_rob;
      TextView clickRob = ViewBindings.findChildViewById(rootView, id);
      if (clickRob == null) {
        break missingId;
      }

      id = R.id.dp_txt1;
      TextView dpTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (dpTxt1 == null) {
        break missingId;
      }

      id = R.id.et_home_map_price;
      // findChildViewById is generic in its return type, so the cast to ClearEditText happens at
      // this assignment. A view of another class under this id throws ClassCastException instead
      // of taking the missing-id path.
      ClearEditText etHomeMapPrice = ViewBindings.findChildViewById(rootView, id);
      if (etHomeMapPrice == null) {
        break missingId;
      }

      id = R.id.gbslidebar;
      // Same typed lookup as above: a view under gbslidebar that is not a GBSlideBar throws
      // ClassCastException here.
      GBSlideBar gbslidebar = ViewBindings.findChildViewById(rootView, id);
      if (gbslidebar == null) {
        break missingId;
      }

      id = R.id.iv_home_map_center;
      ImageView ivHomeMapCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMapCenter == null) {
        break missingId;
      }

      id = R.id.iv_home_map_location;
      ImageView ivHomeMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMapLocation == null) {
        break missingId;
      }

      id = R.id.iv_home_map_marker;
      ImageView ivHomeMapMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMapMarker == null) {
        break missingId;
      }

      id = R.id.ll_home_map_open_adv;
      LinearLayout llHomeMapOpenAdv = ViewBindings.findChildViewById(rootView, id);
      if (llHomeMapOpenAdv == null) {
        break missingId;
      }

      id = R.id.ll_home_search_date_choose;
      LinearLayout llHomeSearchDateChoose = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSearchDateChoose == null) {
        break missingId;
      }

      id = R.id.ll_home_search_end_date;
      LinearLayout llHomeSearchEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSearchEndDate == null) {
        break missingId;
      }

      id = R.id.ll_home_search_location_choose;
      LinearLayout llHomeSearchLocationChoose = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSearchLocationChoose == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_seekbar;
      // This child is a RelativeLayout like the root, but it is found by id and is a separate
      // view.
      RelativeLayout rlSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rlSeekbar == null) {
        break missingId;
      }

      id = R.id.tv_home_map_price_text;
      TextView tvHomeMapPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMapPriceText == null) {
        break missingId;
      }

      id = R.id.tv_home_map_search_address_text;
      TextView tvHomeMapSearchAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMapSearchAddressText == null) {
        break missingId;
      }

      id = R.id.tv_home_map_search_date_number;
      TextView tvHomeMapSearchDateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMapSearchDateNumber == null) {
        break missingId;
      }

      id = R.id.tv_home_map_search_end_date;
      TextView tvHomeMapSearchEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMapSearchEndDate == null) {
        break missingId;
      }

      id = R.id.tv_home_map_search_start_date;
      TextView tvHomeMapSearchStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMapSearchStartDate == null) {
        break missingId;
      }

      id = R.id.tv_home_map_search_start_date_text;
      TextView tvHomeMapSearchStartDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMapSearchStartDateText == null) {
        break missingId;
      }

      id = R.id.tv_home_search_text;
      TextView tvHomeSearchText = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSearchText == null) {
        break missingId;
      }

      id = R.id.tv_popup_window;
      TextView tvPopupWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupWindow == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast means the root passed
      // to bind must be a RelativeLayout, or this throws ClassCastException.
      return new IncludHotelBinding((RelativeLayout) rootView, clickRob, dpTxt1, etHomeMapPrice,
          gbslidebar, ivHomeMapCenter, ivHomeMapLocation, ivHomeMapMarker, llHomeMapOpenAdv,
          llHomeSearchDateChoose, llHomeSearchEndDate, llHomeSearchLocationChoose, llSearch,
          rlSeekbar, tvHomeMapPriceText, tvHomeMapSearchAddressText, tvHomeMapSearchDateNumber,
          tvHomeMapSearchEndDate, tvHomeMapSearchStartDate, tvHomeMapSearchStartDateText,
          tvHomeSearchText, tvPopupWindow);
    }
    // Example: if click_rob through ll_search are present but rl_seekbar is absent, id is
    // R.id.rl_seekbar at exit. getResourceName turns it into the resource name shown in the
    // message, and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
