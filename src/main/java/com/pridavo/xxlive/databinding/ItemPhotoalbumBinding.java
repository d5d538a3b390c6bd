/*
 * Binds the item_photoalbum layout, a LinearLayout root holding one image view and one text view,
 * to typed final fields. Both inflate overloads end in bind, which finds each child by ID in order
 * and throws on the first one that is absent.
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

public final class ItemPhotoalbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photoalbumItemImage;

  @NonNull
  public final TextView photoalbumItemName;

  private ItemPhotoalbumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView photoalbumItemImage, @NonNull TextView photoalbumItemName) {
    this.rootView = rootView;
    this.photoalbumItemImage = photoalbumItemImage;
    this.photoalbumItemName = photoalbumItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoalbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout params, but never attaches during inflation,
    // so root is the layout's own root; attaching, when requested, happens afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_photoalbum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoalbumBinding bind(@NonNull View rootView) {
    int id;
    // If photoalbum_item_image is missing, the block exits at the first break with id still
    // holding that image ID; the return is reached only when both lookups succeed.
    missingId: {
      id = R.id.photoalbum_item_image;
      ImageView photoalbumItemImage = ViewBindings.findChildViewById(rootView, id);
      if (photoalbumItemImage == null) {
        break missingId;
      }

      id = R.id.photoalbum_item_name;
      TextView photoalbumItemName = ViewBindings.findChildViewById(rootView, id);
      if (photoalbumItemName == null) {
        break missingId;
      }

      // Requires the view passed to bind to be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemPhotoalbumBinding((LinearLayout) rootView, photoalbumItemImage,
          photoalbumItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
