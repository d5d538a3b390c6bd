/*
 * Wraps the activity_updatever layout, whose LinearLayout root is the only view it exposes. bind
 * does no child lookups: it only rejects a null root and casts it, so any LinearLayout is
 * accepted.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

/**
 * ViewBinding for the activity_updatever layout.
 */
public final class ActivityUpdateverBinding implements ViewBinding {
  /**
   * 根视图
   */
  @NonNull
  private final LinearLayout rootView;

  private ActivityUpdateverBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_updatever, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateverBinding bind(@NonNull View rootView) {
    // No child views are checked, so a null root is the only failure before the cast. It throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a LinearLayout.
    return new ActivityUpdateverBinding((LinearLayout) rootView);
  }
}
