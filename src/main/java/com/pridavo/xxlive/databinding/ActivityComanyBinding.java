/*
 * Binds the activity_comany layout, whose one named child is a FrameLayout under a RelativeLayout
 * root. inflate creates the tree and passes it to bind, which finds frame_fragment by ID and
 * throws if it is missing.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.pridavo.xxlive.R;

public final class ActivityComanyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it from the given view, so that view must be a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final FrameLayout frameFragment;

  private ActivityComanyBinding(RelativeLayout rootView,
      FrameLayout frameFragment) {
    this.rootView = rootView;
    this.frameFragment = frameFragment;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityComanyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityComanyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent false it is left unchanged
    // and may be null.
    View root = inflater.inflate(R.layout.activity_comany, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityComanyBinding bind(View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frame_fragment;
      FrameLayout frameFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameFragment == null) {
        break missingId;
      }

      return new ActivityComanyBinding((RelativeLayout) rootView, frameFragment);
    }
    // With a single lookup, id is always frame_fragment when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
