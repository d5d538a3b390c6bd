/*
 * Holds the views of one inflated item_helplist row, a LinearLayout with two TextViews and an
 * ImageView. inflate creates the tree and hands it to bind, which either fills every field or
 * throws.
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

public final class ItemHelplistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conter;

  @NonNull
  public final ImageView jtImg;

  @NonNull
  public final TextView title;

  private ItemHelplistBinding(@NonNull LinearLayout rootView, @NonNull TextView conter,
      @NonNull ImageView jtImg, @NonNull TextView title) {
    this.rootView = rootView;
    this.conter = conter;
    this.jtImg = jtImg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the row itself. Attaching, when
    // asked for, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_helplist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelplistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from any check jumps to the error path below with id still set to the view that
    // failed.
    missingId: {
      id = R.id.conter;
      TextView conter = ViewBindings.findChildViewById(rootView, id);
      if (conter == null) {
        break missingId;
      }

      id = R.id.jt_img;
      ImageView jtImg = ViewBindings.findChildViewById(rootView, id);
      if (jtImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root of item_helplist to be a LinearLayout. bind gives the same
      // result whether rootView came from inflate or was inflated elsewhere.
      return new ItemHelplistBinding((LinearLayout) rootView, conter, jtImg, title);
    }
    // For example, if jt_img is absent, conter has already passed and id equals R.id.jt_img, so
    // the message names jt_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
