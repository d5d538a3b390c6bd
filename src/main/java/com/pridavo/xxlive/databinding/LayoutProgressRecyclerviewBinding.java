/*
 * Wraps layout_progress_recyclerview in a holder of typed fields: a RelativeLayout holding a
 * SwipeRefreshLayout, a RecyclerView and three ViewStubs. inflate inflates the layout and passes
 * the root to bind. bind resolves the five children in a fixed order and throws naming the first
 * id it cannot find. The stubs are exposed uninflated, leaving callers to inflate them when
 * needed.
 */
package com.pridavo.xxlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.RelativeLayout;

import com.pridavo.xxlive.R;

public final class LayoutProgressRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the ViewStub itself, and the same is true for moreProgress and progress. Once a stub is
   * inflated it removes itself from its parent, so the field keeps pointing at the detached stub
   * rather than at the inflated content.
   */
  @NonNull
  public final ViewStub empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ViewStub moreProgress;

  @NonNull
  public final ViewStub progress;

  @NonNull
  public final SwipeRefreshLayout ptrLayout;

  private LayoutProgressRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub empty, @NonNull RecyclerView list, @NonNull ViewStub moreProgress,
      @NonNull ViewStub progress, @NonNull SwipeRefreshLayout ptrLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.moreProgress = moreProgress;
    this.progress = progress;
    this.ptrLayout = ptrLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_progress_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressRecyclerviewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that is reported.
    int id;
    missingId: {
      id = R.id.empty;
      ViewStub empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // The list and progress children use framework ids from android.R rather than the app's R,
      // so the layout must declare them under the android id namespace. getResourceName then
      // reports a missing one with the android package prefix.
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.more_progress;
      ViewStub moreProgress = ViewBindings.findChildViewById(rootView, id);
      if (moreProgress == null) {
        break missingId;
      }

      id = android.R.id.progress;
      ViewStub progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.ptr_layout;
      SwipeRefreshLayout ptrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. For example, with ptr_layout absent, the
      // block would have been left with id equal to R.id.ptr_layout and this line skipped.
      return new LayoutProgressRecyclerviewBinding((RelativeLayout) rootView, empty, list,
          moreProgress, progress, ptrLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
