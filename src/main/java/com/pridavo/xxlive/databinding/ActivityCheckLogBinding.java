/*
 * Binds the activity_check_log layout, whose only named child is a FrameLayout under a
 * RelativeLayout root. inflate creates the tree and hands it to bind, which resolves that frame by
 * ID and throws if it is missing.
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

public final class ActivityCheckLogBinding implements ViewBinding {
  /**
   * getRoot returns this same object; bind supplies it by casting the given view, so the layout's
   * top element must be a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final FrameLayout frameFragment;

  private ActivityCheckLogBinding(RelativeLayout rootView,
      FrameLayout frameFragment) {
    this.rootView = rootView;
    this.frameFragment = frameFragment;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCheckLogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCheckLogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added to the parent once here; passing the same root to
    // bind again does not add it a second time.
    View root = inflater.inflate(R.layout.activity_check_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCheckLogBinding bind(View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frame_fragment;
      FrameLayout frameFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameFragment == null) {
        break missingId;
      }

      return new ActivityCheckLogBinding((RelativeLayout) rootView, frameFragment);
    }
    // Only frame_fragment is looked up, so it is the only name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
