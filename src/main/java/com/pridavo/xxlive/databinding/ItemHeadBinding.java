/*
 * Wraps one inflated item_head view tree so callers can reach its eight child views as typed final
 * fields instead of looking them up again. Calls always run inflate, then bind, then the private
 * constructor. inflate builds the tree, bind resolves every child by ID and stops at the first one
 * missing, and the constructor only stores the results. An instance never looks anything up again,
 * so its fields stay tied to that one tree for its lifetime.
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
import com.pridavo.xxlive.view.citychoose.MyGridView;

public final class ItemHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llCityChooseHistory;

  @NonNull
  public final LinearLayout llCityChooseHotCity;

  @NonNull
  public final MyGridView mgvCityChooseHotCityList;

  @NonNull
  public final MyGridView mgvCityChooseList;

  @NonNull
  public final RelativeLayout rlCityChooseLocation;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLocation;

  private ItemHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llCityChooseHistory, @NonNull LinearLayout llCityChooseHotCity,
      @NonNull MyGridView mgvCityChooseHotCityList, @NonNull MyGridView mgvCityChooseList,
      @NonNull RelativeLayout rlCityChooseLocation, @NonNull TextView tvHistory,
      @NonNull TextView tvLocation) {
    // Plain assignments only: bind has already rejected every null lookup before calling here, so
    // the constructor does no checks of its own.
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.llCityChooseHistory = llCityChooseHistory;
    this.llCityChooseHotCity = llCityChooseHotCity;
    this.mgvCityChooseHotCityList = mgvCityChooseHotCityList;
    this.mgvCityChooseList = mgvCityChooseList;
    this.rlCityChooseLocation = rlCityChooseLocation;
    this.tvHistory = tvHistory;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is LinearLayout rather than View, which matches the cast made in bind, so
    // callers need no cast of their own.
    return rootView;
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached, so the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that parent is used only to build layout params. Attaching through
    // the inflater would return the parent rather than the item root, and bind would then cast and
    // search the wrong view.
    View root = inflater.inflate(R.layout.item_head, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out of this labelled block and skips the return. id still holds the
    // ID that was just checked, so the code after the block reports that ID.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_city_choose_history;
      LinearLayout llCityChooseHistory = ViewBindings.findChildViewById(rootView, id);
      if (llCityChooseHistory == null) {
        break missingId;
      }

      id = R.id.ll_city_choose_hotCity;
      LinearLayout llCityChooseHotCity = ViewBindings.findChildViewById(rootView, id);
      if (llCityChooseHotCity == null) {
        break missingId;
      }

      id = R.id.mgv_city_choose_hotCity_list;
      MyGridView mgvCityChooseHotCityList = ViewBindings.findChildViewById(rootView, id);
      if (mgvCityChooseHotCityList == null) {
        break missingId;
      }

      id = R.id.mgv_city_choose_list;
      MyGridView mgvCityChooseList = ViewBindings.findChildViewById(rootView, id);
      if (mgvCityChooseList == null) {
        break missingId;
      }

      id = R.id.rl_city_choose_location;
      RelativeLayout rlCityChooseLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlCityChooseLocation == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new ItemHeadBinding((LinearLayout) rootView, ivLocation, llCityChooseHistory,
          llCityChooseHotCity, mgvCityChooseHotCityList, mgvCityChooseList, rlCityChooseLocation,
          tvHistory, tvLocation);
    }
    // Example: if tv_history is absent, the block exits at that check with id equal to
    // R.id.tv_history, so getResourceName yields that entry's full package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
