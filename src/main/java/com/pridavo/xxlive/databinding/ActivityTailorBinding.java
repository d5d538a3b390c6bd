/*
 * Binds the activity_tailor layout: a RelativeLayout root with two TextViews, an ImageView, a
 * LinearLayout and a ClipImageLayout from the app's utils.taolor package. The inflate overloads
 * end in bind. bind resolves each view under the root in a fixed order and throws
 * NullPointerException naming the first ID it cannot find, so a returned binding always has all
 * five fields set.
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
import com.pridavo.xxlive.utils.taolor.ClipImageLayout;

/**
 * ViewBinding for the activity_tailor layout.
 */
public final class ActivityTailorBinding implements ViewBinding {
  /**
   * 根视图
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Typed as ClipImageLayout. The view at R.id.clipImageLayout must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClipImageLayout clipImageLayout;

  @NonNull
  public final TextView complete;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout menu;

  /**
   * Reached only from bind, after every lookup has succeeded. The parameter order must match the
   * call in bind: cancel and complete are both TextViews and would still compile if swapped.
   */
  private ActivityTailorBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull ClipImageLayout clipImageLayout, @NonNull TextView complete,
      @NonNull ImageView imageView, @NonNull LinearLayout menu) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clipImageLayout = clipImageLayout;
    this.complete = complete;
    this.imageView = imageView;
    this.menu = menu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTailorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTailorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_tailor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTailorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clipImageLayout;
      ClipImageLayout clipImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipImageLayout == null) {
        break missingId;
      }

      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityTailorBinding((RelativeLayout) rootView, cancel, clipImageLayout, complete,
          imageView, menu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
