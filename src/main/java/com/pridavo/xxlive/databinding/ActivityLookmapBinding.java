/*
 * Binds the activity_lookmap layout to a holder with three ImageViews, a MapView and two TextViews
 * under a LinearLayout root. The inflate overloads create the tree without attaching it during
 * inflation and then call bind. bind resolves each id in declaration order and constructs the
 * holder only once all six are found. The holder keeps these references in final fields and
 * exposes the root through getRoot.
 */
package com.pridavo.xxlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.pridavo.xxlive.R;

public final class ActivityLookmapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLookMapLocation;

  @NonNull
  public final ImageView ivLookMapLocationHotel;

  @NonNull
  public final ImageView ivLookMapTitleBack;

  @NonNull
  public final MapView mvLookMap;

  @NonNull
  public final TextView tvLookMapGuide;

  @NonNull
  public final TextView tvLookMapTitle;

  private ActivityLookmapBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLookMapLocation, @NonNull ImageView ivLookMapLocationHotel,
      @NonNull ImageView ivLookMapTitleBack, @NonNull MapView mvLookMap,
      @NonNull TextView tvLookMapGuide, @NonNull TextView tvLookMapTitle) {
    this.rootView = rootView;
    this.ivLookMapLocation = ivLookMapLocation;
    this.ivLookMapLocationHotel = ivLookMapLocationHotel;
    this.ivLookMapTitleBack = ivLookMapTitleBack;
    this.mvLookMap = mvLookMap;
    this.tvLookMapGuide = tvLookMapGuide;
    this.tvLookMapTitle = tvLookMapTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookmapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so inflation never attaches; the addView below
    // does, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_lookmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookmapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first absent id ends the search: with mv_look_map and tv_look_map_title both absent, the
    // exception names mv_look_map, since the remaining lookups never run.
    missingId: {
      id = R.id.iv_look_map_location;
      ImageView ivLookMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLookMapLocation == null) {
        break missingId;
      }

      id = R.id.iv_look_map_location_hotel;
      ImageView ivLookMapLocationHotel = ViewBindings.findChildViewById(rootView, id);
      if (ivLookMapLocationHotel == null) {
        break missingId;
      }

      id = R.id.iv_look_map_title_back;
      ImageView ivLookMapTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLookMapTitleBack == null) {
        break missingId;
      }

      id = R.id.mv_look_map;
      MapView mvLookMap = ViewBindings.findChildViewById(rootView, id);
      if (mvLookMap == null) {
        break missingId;
      }

      id = R.id.tv_look_map_guide;
      TextView tvLookMapGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMapGuide == null) {
        break missingId;
      }

      id = R.id.tv_look_map_title;
      TextView tvLookMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMapTitle == null) {
        break missingId;
      }

      // All six references are non-null here; the cast requires the root passed to bind to be a
      // LinearLayout, else ClassCastException.
      return new ActivityLookmapBinding((LinearLayout) rootView, ivLookMapLocation,
          ivLookMapLocationHotel, ivLookMapTitleBack, mvLookMap, tvLookMapGuide, tvLookMapTitle);
    }
    // getResourceName gives a full name of the form package:id/entry, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
