/*
 * Wraps fragment_loading, a LinearLayout root with an ImageView and a TextView below it. bind
 * finds the two children by id and takes llLoadingRoot straight from the root, so that field and
 * getRoot return the same object. A missing child ends binding with a NullPointerException
 * carrying the resource name of the id that failed.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class FragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gfLoadingPhoto;

  /**
   * Alias of rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout llLoadingRoot;

  @NonNull
  public final TextView tvLoadingHouseCount;

  private FragmentLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gfLoadingPhoto, @NonNull LinearLayout llLoadingRoot,
      @NonNull TextView tvLoadingHouseCount) {
    this.rootView = rootView;
    this.gfLoadingPhoto = gfLoadingPhoto;
    this.llLoadingRoot = llLoadingRoot;
    this.tvLoadingHouseCount = tvLoadingHouseCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView below, which throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gf_loading_photo;
      ImageView gfLoadingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gfLoadingPhoto == null) {
        break missingId;
      }

      // Only a cast, so it cannot break out. id still holds gf_loading_photo, which is harmless
      // because the next step overwrites it before any further break.
      LinearLayout llLoadingRoot = (LinearLayout) rootView;

      id = R.id.tv_loading_house_count;
      TextView tvLoadingHouseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingHouseCount == null) {
        break missingId;
      }

      return new FragmentLoadingBinding((LinearLayout) rootView, gfLoadingPhoto, llLoadingRoot,
          tvLoadingHouseCount);
    }
    // Reached only by break. If the photo was found but the count text was not, id is
    // tv_loading_house_count and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
