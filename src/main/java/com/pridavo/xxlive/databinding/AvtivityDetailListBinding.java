/*
 * Binds the R.layout.avtivity_detail_list tree, a RelativeLayout root containing a FrameLayout.
 * inflate creates the tree, and bind resolves the FrameLayout, the only child that needs a lookup.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class AvtivityDetailListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameFragment;

  @NonNull
  public final RelativeLayout rootRelative;

  private AvtivityDetailListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameFragment, @NonNull RelativeLayout rootRelative) {
    this.rootView = rootView;
    this.frameFragment = frameFragment;
    this.rootRelative = rootRelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtivityDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtivityDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; when attachToParent is true the root is added
    // explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.avtivity_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtivityDetailListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frame_fragment;
      FrameLayout frameFragment = ViewBindings.findChildViewById(rootView, id);
      if (frameFragment == null) {
        break missingId;
      }

      // rootRelative is the root view itself, not a descendant, so it needs no lookup and cannot
      // be missing; rootView and rootRelative always refer to the same object.
      RelativeLayout rootRelative = (RelativeLayout) rootView;

      return new AvtivityDetailListBinding((RelativeLayout) rootView, frameFragment, rootRelative);
    }
    // Reached only when the FrameLayout lookup breaks out, so id still holds R.id.frame_fragment
    // and the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
