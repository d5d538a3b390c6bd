/*
 * Binds the R.layout.adapter_refun tree, whose LinearLayout root holds a TextView, two ImageViews
 * and a RelativeLayout, with the same child ids and field types as the adapter_photo binding.
 * Inflation routes through bind, which finds every child once and returns a holder whose final
 * fields never change afterwards.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class AdapterRefunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView photoName;

  @NonNull
  public final ImageView photoPath;

  @NonNull
  public final RelativeLayout relativelayout;

  private AdapterRefunBinding(@NonNull LinearLayout rootView, @NonNull TextView num,
      @NonNull ImageView photoName, @NonNull ImageView photoPath,
      @NonNull RelativeLayout relativelayout) {
    this.rootView = rootView;
    this.num = num;
    this.photoName = photoName;
    this.photoPath = photoPath;
    this.relativelayout = relativelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRefunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRefunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches the view itself; parent only
    // lends layout params. attachToParent true calls addView on parent directly, so parent must
    // not be null then.
    View root = inflater.inflate(R.layout.adapter_refun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRefunBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the order num, photoName, photoPath, relativelayout; the first null breaks
    // out with id still set, so with only relativelayout absent the exception names
    // R.id.relativelayout.
    missingId: {
      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.photoName;
      ImageView photoName = ViewBindings.findChildViewById(rootView, id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.photoPath;
      ImageView photoPath = ViewBindings.findChildViewById(rootView, id);
      if (photoPath == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      RelativeLayout relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (relativelayout == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was handed a root of another
      // type.
      return new AdapterRefunBinding((LinearLayout) rootView, num, photoName, photoPath,
          relativelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
