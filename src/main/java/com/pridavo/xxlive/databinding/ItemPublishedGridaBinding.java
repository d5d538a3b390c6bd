/*
 * Binds the item_published_grida layout, a LinearLayout root with two image views held as
 * deleteImageBtn and itemGridaImage. inflate produces the hierarchy and delegates to bind, which
 * requires both children and otherwise throws with the missing view's resource name.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ItemPublishedGridaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImageBtn;

  @NonNull
  public final ImageView itemGridaImage;

  private ItemPublishedGridaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteImageBtn, @NonNull ImageView itemGridaImage) {
    this.rootView = rootView;
    this.deleteImageBtn = deleteImageBtn;
    this.itemGridaImage = itemGridaImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishedGridaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishedGridaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params from that container;
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.item_published_grida, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishedGridaBinding bind(@NonNull View rootView) {
    int id;
    // delete_image_btn is checked before item_grida_image, so when both are missing the message
    // names delete_image_btn.
    missingId: {
      id = R.id.delete_image_btn;
      ImageView deleteImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageBtn == null) {
        break missingId;
      }

      id = R.id.item_grida_image;
      ImageView itemGridaImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGridaImage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ItemPublishedGridaBinding((LinearLayout) rootView, deleteImageBtn, itemGridaImage);
    }
    // Reached only through a break, so id is the first ID that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
