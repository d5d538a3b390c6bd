/*
 * Wraps the item_map_imageview layout and gives a typed reference to its single ImageView. inflate
 * builds the tree and passes the root to bind. bind requires the tv_look_map_img view and throws
 * with that id's name if it is absent.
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

import com.pridavo.xxlive.R;

public final class ItemMapImageviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvLookMapImg;

  private ItemMapImageviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvLookMapImg) {
    this.rootView = rootView;
    this.tvLookMapImg = tvLookMapImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root comes back; attaching happens below, only on request.
    View root = inflater.inflate(R.layout.item_map_imageview, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapImageviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one lookup, a break can only mean tv_look_map_img is missing.
    missingId: {
      id = R.id.tv_look_map_img;
      ImageView tvLookMapImg = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMapImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the lookup
      // has succeeded.
      return new ItemMapImageviewBinding((LinearLayout) rootView, tvLookMapImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
