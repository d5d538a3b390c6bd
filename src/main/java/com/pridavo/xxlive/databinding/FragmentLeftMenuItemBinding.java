/*
 * Wraps fragment_left_menu_item, a LinearLayout row holding one ImageView and one TextView. Each
 * inflate call creates a fresh, independent row, so several entries need one binding each. bind
 * fails fast with the name of whichever of the two children it finds absent first.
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

public final class FragmentLeftMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuItem;

  @NonNull
  public final TextView tvMenuText;

  private FragmentLeftMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMenuItem, @NonNull TextView tvMenuText) {
    this.rootView = rootView;
    this.ivMenuItem = ivMenuItem;
    this.tvMenuText = tvMenuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeftMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied, and the row
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeftMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView below, which throws when attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_left_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeftMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both children are missing the exception names iv_menu_item.
      id = R.id.iv_menu_item;
      ImageView ivMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuItem == null) {
        break missingId;
      }

      id = R.id.tv_menu_text;
      TextView tvMenuText = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentLeftMenuItemBinding((LinearLayout) rootView, ivMenuItem, tvMenuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
