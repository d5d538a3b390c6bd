/*
 * Gives typed access to the two TextViews of the item_addresslist layout, whose root must be a
 * LinearLayout. Both inflate methods pass the new root to bind. bind returns an instance only when
 * both required ids are found, and otherwise names the first missing one.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ItemAddresslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddressItemLocation;

  @NonNull
  public final TextView tvAddressItemName;

  /**
   * Private, so every instance comes from bind with both TextViews already checked non-null.
   */
  private ItemAddresslistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddressItemLocation, @NonNull TextView tvAddressItemName) {
    this.rootView = rootView;
    this.tvAddressItemLocation = tvAddressItemLocation;
    this.tvAddressItemName = tvAddressItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params, leaving the caller to add the root to
    // a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and attaching is done by hand below.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_addresslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddresslistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // tv_address_item_location is checked before tv_address_item_name, so it is the one reported
    // when both are missing.
    missingId: {
      id = R.id.tv_address_item_location;
      TextView tvAddressItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressItemLocation == null) {
        break missingId;
      }

      id = R.id.tv_address_item_name;
      TextView tvAddressItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressItemName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemAddresslistBinding((LinearLayout) rootView, tvAddressItemLocation,
          tvAddressItemName);
    }
    // Builds the full resource name of the failing id, for example
    // com.pridavo.xxlive:id/tv_address_item_name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
