/*
 * Inflates or wraps the tb_munion_aditem layout, whose root is a FrameLayout, and exposes the
 * ad_image ImageView. Both inflate overloads end in bind, which resolves the child once or throws.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class TbMunionAditemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adImage;

  /**
   * Private, so instances come only from bind with a non-null ImageView.
   */
  private TbMunionAditemBinding(@NonNull FrameLayout rootView, @NonNull ImageView adImage) {
    this.rootView = rootView;
    this.adImage = adImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TbMunionAditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TbMunionAditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the addView below does so only on request, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.tb_munion_aditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TbMunionAditemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A view with this ID that is not an ImageView throws a ClassCastException on assignment.
      ImageView adImage = ViewBindings.findChildViewById(rootView, R.id.ad_image);
      if (adImage == null) {
        id = R.id.ad_image;
        break missingId;
      }

      // Unlike the LinearLayout bindings, this one requires the root to be a FrameLayout.
      return new TbMunionAditemBinding((FrameLayout) rootView, adImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
