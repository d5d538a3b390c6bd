/*
 * Binds the guide screen: a ViewPager from the support library, the LinearLayout llDots and an
 * ImageView, all under a RelativeLayout root. inflate creates the tree and passes it to bind. bind
 * requires all three children and otherwise throws NullPointerException naming the first missing
 * one.
 */
package com.pridavo.xxlive.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pridavo.xxlive.R;

public final class ActivityGuideBinding implements ViewBinding {
  /**
   * RelativeLayout is the root class here, and getRoot returns it with that narrower type.
   */
  private final RelativeLayout rootView;

  public final ImageView ivIndexView;

  public final LinearLayout llDots;

  public final ViewPager vpGuide;

  private ActivityGuideBinding(RelativeLayout rootView, ImageView ivIndexView,
      LinearLayout llDots, ViewPager vpGuide) {
    this.rootView = rootView;
    this.ivIndexView = ivIndexView;
    this.llDots = llDots;
    this.vpGuide = vpGuide;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Adding to parent is done separately below, and only when attachToParent is true. That case
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGuideBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_index_view;
      ImageView ivIndexView = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexView == null) {
        break missingId;
      }

      id = R.id.ll_dots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      ViewPager vpGuide = ViewBindings.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      // The cast to RelativeLayout follows the three lookups, so a missing child is reported
      // before a wrong root class.
      return new ActivityGuideBinding((RelativeLayout) rootView, ivIndexView, llDots, vpGuide);
    }
    // id holds the lookup that failed when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
