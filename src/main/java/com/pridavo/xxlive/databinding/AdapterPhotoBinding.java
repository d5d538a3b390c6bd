/*
 * Holds typed references into the R.layout.adapter_photo tree: a LinearLayout root with a
 * TextView, two ImageViews and a RelativeLayout. The inflate overloads create the tree and
 * delegate to bind. bind resolves every child once, so adapter code can reuse the holder instead
 * of searching the tree on each use.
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

public final class AdapterPhotoBinding implements ViewBinding {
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

  private AdapterPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView num,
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
  public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; the addView below
    // does the attaching, so attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.adapter_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPhotoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break lands below the block with id naming the first missing
    // child; for example, if num and photoName resolve but photoPath does not, the message names
    // R.id.photoPath and the later lookup is skipped.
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

      return new AdapterPhotoBinding((LinearLayout) rootView, num, photoName, photoPath,
          relativelayout);
    }
    // Reached only through a break; the resource name of the missing id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
