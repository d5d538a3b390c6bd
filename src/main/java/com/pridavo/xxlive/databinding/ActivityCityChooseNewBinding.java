/*
 * Binds the activity_city_choose_new layout, exposing the controls of a city picker: a back image,
 * a ClearEditText, two ListViews, a SideBar, a SwipeRefreshLayout, a TextView and two
 * LinearLayouts. The root view itself is bound as areaLl, so it is held twice, as rootView and as
 * areaLl. bind resolves the other eight children by ID in order and throws on the first that is
 * missing, so an instance always has all nine views set.
 */
package com.pridavo.xxlive.databinding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.ClearEditText;
import com.pridavo.xxlive.view.citychoose.SideBar;

public final class ActivityCityChooseNewBinding implements ViewBinding {
  /**
   * Same object as areaLl; both are set from the one root passed to bind.
   */
  private final LinearLayout rootView;

  /**
   * The layout's top LinearLayout itself, not a child, which is why bind never looks it up by ID
   * and it can never be the reported missing view.
   */
  public final LinearLayout areaLl;

  public final ImageView back;

  public final ClearEditText cetCityChooseEdit;

  public final LinearLayout headLl;

  public final ListView lvCityChooseResult;

  public final ListView lvCityList;

  public final SideBar sbCityChooseSidebar;

  /**
   * Typed as the support-library SwipeRefreshLayout, so the layout must use that class for
   * srl_refresh or the cast in bind fails with ClassCastException.
   */
  public final SwipeRefreshLayout srlRefresh;

  public final TextView tvCityChooseDialog;

  private ActivityCityChooseNewBinding(LinearLayout rootView,
      LinearLayout areaLl, ImageView back,
      ClearEditText cetCityChooseEdit, LinearLayout headLl,
      ListView lvCityChooseResult, ListView lvCityList,
      SideBar sbCityChooseSidebar, SwipeRefreshLayout srlRefresh,
      TextView tvCityChooseDialog) {
    this.rootView = rootView;
    this.areaLl = areaLl;
    this.back = back;
    this.cetCityChooseEdit = cetCityChooseEdit;
    this.headLl = headLl;
    this.lvCityChooseResult = lvCityChooseResult;
    this.lvCityList = lvCityList;
    this.sbCityChooseSidebar = sbCityChooseSidebar;
    this.srlRefresh = srlRefresh;
    this.tvCityChooseDialog = tvCityChooseDialog;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCityChooseNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCityChooseNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params that fit it, even though
    // the root is attached later, or not at all.
    View root = inflater.inflate(R.layout.activity_city_choose_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCityChooseNewBinding bind(View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taken straight from the root with no lookup, so no failure case and no ID applies here; a
      // non-LinearLayout root throws ClassCastException before any lookup runs.
      LinearLayout areaLl = (LinearLayout) rootView;

      // From here on, each lookup stops the block at its first miss. Example: if both head_ll and
      // lv_city_list are absent, head_ll is checked first and is the one reported.
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cet_city_choose_edit;
      ClearEditText cetCityChooseEdit = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (cetCityChooseEdit == null) {
        break missingId;
      }

      id = R.id.head_ll;
      LinearLayout headLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headLl == null) {
        break missingId;
      }

      id = R.id.lv_city_choose_result;
      ListView lvCityChooseResult = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvCityChooseResult == null) {
        break missingId;
      }

      id = R.id.lv_city_list;
      ListView lvCityList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvCityList == null) {
        break missingId;
      }

      id = R.id.sb_city_choose_sidebar;
      SideBar sbCityChooseSidebar = (SideBar) ViewBindings.findChildViewById(rootView, id);
      if (sbCityChooseSidebar == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_city_choose_dialog;
      TextView tvCityChooseDialog = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCityChooseDialog == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, giving the same object as areaLl.
      return new ActivityCityChooseNewBinding((LinearLayout) rootView, areaLl, back,
          cetCityChooseEdit, headLl, lvCityChooseResult, lvCityList, sbCityChooseSidebar, srlRefresh,
          tvCityChooseDialog);
    }
    // Only the eight looked-up IDs can reach this message; the layout's root is never among them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
