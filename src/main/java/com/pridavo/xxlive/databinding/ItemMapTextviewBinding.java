/*
 * Wraps the item_map_textview layout, whose root is a LinearLayout, and exposes its one TextView
 * as a final field. Callers either inflate the layout through inflate, which hands the new tree to
 * bind, or pass an existing view straight to bind.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;

public final class ItemMapTextviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvLookMapText;

  private ItemMapTextviewBinding(LinearLayout rootView,
      TextView tvLookMapText) {
    this.rootView = rootView;
    this.tvLookMapText = tvLookMapText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMapTextviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMapTextviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for it. Attaching happens
    // below, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_map_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMapTextviewBinding bind(View rootView) {
    TextView tvLookMapText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_look_map_text);
    if (tvLookMapText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_look_map_text);
      // A failed lookup throws with the full resource name of the missing id, rather than leaving
      // a null field to fail later.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemMapTextviewBinding((LinearLayout) rootView, tvLookMapText);
  }
}
