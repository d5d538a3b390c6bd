/*
 * Binds the item_photoalbum_gridview layout, whose root is a RelativeLayout, and exposes two image
 * views and a nested RelativeLayout as final fields. An instance comes either from inflate, which
 * delegates to bind, or from bind called directly on a view inflated elsewhere. Either way every
 * child must be present, or bind throws.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ItemPhotoalbumGridviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView photoImgView;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final ImageView photoSelect;

  private ItemPhotoalbumGridviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView photoImgView, @NonNull RelativeLayout photoLayout,
      @NonNull ImageView photoSelect) {
    this.rootView = rootView;
    this.photoImgView = photoImgView;
    this.photoLayout = photoLayout;
    this.photoSelect = photoSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is returned detached.
   */
  @NonNull
  public static ItemPhotoalbumGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoalbumGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photoalbum_gridview, parent, false);
    // Passing true here with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoalbumGridviewBinding bind(@NonNull View rootView) {
    int id;
    // photo_img_view, photo_layout and photo_select are looked up in that order; a failure at any
    // step leaves id set to that step's ID for the message below.
    missingId: {
      id = R.id.photo_img_view;
      ImageView photoImgView = ViewBindings.findChildViewById(rootView, id);
      if (photoImgView == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      RelativeLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.photo_select;
      ImageView photoSelect = ViewBindings.findChildViewById(rootView, id);
      if (photoSelect == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemPhotoalbumGridviewBinding((RelativeLayout) rootView, photoImgView, photoLayout,
          photoSelect);
    }
    // Reports the missing view by its resource name rather than its raw number, so the message
    // shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
