/*
 * Binds the R.layout.dialog_fatel_loading tree, a RelativeLayout root containing one
 * AVLoadingIndicatorView. The inflate overloads create the tree, and bind resolves the indicator,
 * returning the holder or throwing if it is absent.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogFatelLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avloadingIndicatorView;

  private DialogFatelLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avloadingIndicatorView) {
    this.rootView = rootView;
    this.avloadingIndicatorView = avloadingIndicatorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFatelLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFatelLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fatel_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFatelLoadingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avloadingIndicatorView;
      // The generic lookup is assigned straight to AVLoadingIndicatorView, so a view of another
      // class with this id raises ClassCastException here.
      AVLoadingIndicatorView avloadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (avloadingIndicatorView == null) {
        break missingId;
      }

      return new DialogFatelLoadingBinding((RelativeLayout) rootView, avloadingIndicatorView);
    }
    // Only one lookup exists, so any break leaves id at R.id.avloadingIndicatorView and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
