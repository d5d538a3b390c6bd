/*
 * Gives typed access to the imagebig layout: two ImageViews and a ProgressBar under a
 * RelativeLayout root. inflate creates the tree without attaching, adds it to the parent if asked,
 * and passes the root to bind. bind checks imgV_big, imgV_small and pBar_imageload in that order.
 * It returns a holder only if all three exist; otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ImagebigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVBig;

  @NonNull
  public final ImageView imgVSmall;

  @NonNull
  public final ProgressBar pBarImageload;

  private ImagebigBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgVBig,
      @NonNull ImageView imgVSmall, @NonNull ProgressBar pBarImageload) {
    this.rootView = rootView;
    this.imgVBig = imgVBig;
    this.imgVSmall = imgVSmall;
    this.pBarImageload = pBarImageload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagebigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagebigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's RelativeLayout root. With true, the inflater
    // would return parent, and the cast in bind would depend on the parent's class.
    View root = inflater.inflate(R.layout.imagebig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagebigBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because imgV_big is checked first, a layout missing both image views reports only
      // imgV_big.
      id = R.id.imgV_big;
      ImageView imgVBig = ViewBindings.findChildViewById(rootView, id);
      if (imgVBig == null) {
        break missingId;
      }

      id = R.id.imgV_small;
      ImageView imgVSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgVSmall == null) {
        break missingId;
      }

      id = R.id.pBar_imageload;
      ProgressBar pBarImageload = ViewBindings.findChildViewById(rootView, id);
      if (pBarImageload == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root class throws a ClassCastException
      // even when all three views were found.
      return new ImagebigBinding((RelativeLayout) rootView, imgVBig, imgVSmall, pBarImageload);
    }
    // getResourceName maps the failing id to a package:id/entry name, such as one ending in
    // id/pBar_imageload when only the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
