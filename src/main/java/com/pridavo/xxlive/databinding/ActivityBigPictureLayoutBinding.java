/*
 * Binds the activity_big_picture_layout tree, giving typed access to a count label and a
 * MyJazzyViewPager under a RelativeLayout root. inflate creates the views and optionally adds them
 * to a parent; bind then resolves both children by ID in a fixed order. If either child cannot be
 * found, no binding is built and a NullPointerException names the resource.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.MyJazzyViewPager;

public final class ActivityBigPictureLayoutBinding implements ViewBinding {
  /**
   * Cast from the root passed to bind, so the layout's top element must be a RelativeLayout or
   * bind fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final TextView tvLookCount;

  public final MyJazzyViewPager vpLookContent;

  private ActivityBigPictureLayoutBinding(RelativeLayout rootView,
      TextView tvLookCount, MyJazzyViewPager vpLookContent) {
    this.rootView = rootView;
    this.tvLookCount = tvLookCount;
    this.vpLookContent = vpLookContent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityBigPictureLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBigPictureLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Adding to the parent by hand after inflating, instead of letting the inflater attach, means
    // root is always the layout's own top view.
    View root = inflater.inflate(R.layout.activity_big_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBigPictureLayoutBinding bind(View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_look_count;
      TextView tvLookCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLookCount == null) {
        break missingId;
      }

      id = R.id.vp_look_content;
      // The cast assumes the layout declares this ID on a MyJazzyViewPager; any other view type
      // throws ClassCastException here instead of reaching the null check.
      MyJazzyViewPager vpLookContent = (MyJazzyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpLookContent == null) {
        break missingId;
      }

      return new ActivityBigPictureLayoutBinding((RelativeLayout) rootView, tvLookCount,
          vpLookContent);
    }
    // If both views are missing, only tv_look_count is reported, since it is looked up first and
    // the block exits on the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
