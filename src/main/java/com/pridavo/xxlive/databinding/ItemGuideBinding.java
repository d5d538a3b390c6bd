/*
 * Gives typed access to the item_guide layout: a RelativeLayout root holding a Button and a
 * background ImageView. inflate creates the tree and passes it to bind. bind returns an instance
 * only if both children exist, and otherwise throws a NullPointerException naming the missing id.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pridavo.xxlive.R;

public final class ItemGuideBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnGuide;

  public final ImageView imageBg;

  private ItemGuideBinding(RelativeLayout rootView, Button btnGuide,
      ImageView imageBg) {
    this.rootView = rootView;
    this.btnGuide = btnGuide;
    this.imageBg = imageBg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached, so it gets parent-based layout params.
    // When attachToParent is true it is then added, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGuideBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // btn_guide is checked first, so it is the id reported if both views are missing.
    missingId: {
      id = R.id.btn_guide;
      Button btnGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new ItemGuideBinding((RelativeLayout) rootView, btnGuide, imageBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
