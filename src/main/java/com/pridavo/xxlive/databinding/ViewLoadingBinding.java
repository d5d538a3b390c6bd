/*
 * Binds the view_loading layout, whose root is a RelativeLayout rather than a LinearLayout, and
 * exposes its ImageView and TextView as non-null final fields. Both inflate overloads hand off to
 * bind, the only path that builds an instance. bind throws before construction if either child is
 * absent, so no half-filled binding can exist.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoadingPhoto;

  @NonNull
  public final TextView tvLoadingContent;

  private ViewLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoadingPhoto,
      @NonNull TextView tvLoadingContent) {
    this.rootView = rootView;
    this.ivLoadingPhoto = ivLoadingPhoto;
    this.tvLoadingContent = tvLoadingContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params at this point, and the view is added below only when
    // asked. A true attachToParent with a null parent therefore fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The photo view is checked before the content text, so if both are missing the error names
      // iv_loading_photo.
      id = R.id.iv_loading_photo;
      ImageView ivLoadingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingPhoto == null) {
        break missingId;
      }

      id = R.id.tv_loading_content;
      TextView tvLoadingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingContent == null) {
        break missingId;
      }

      // This cast needs a RelativeLayout root. A tree with any other root class fails here with
      // ClassCastException after both lookups have passed.
      return new ViewLoadingBinding((RelativeLayout) rootView, ivLoadingPhoto, tvLoadingContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
