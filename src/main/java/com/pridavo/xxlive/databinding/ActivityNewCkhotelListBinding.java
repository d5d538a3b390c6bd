/*
 * Binds the activity_new_ckhotel_list layout: a LinearLayout root with one required
 * PullToRefreshListView child. Because there is only one check, bind tests it directly instead of
 * using a labelled block. It either builds the binding or throws naming newck_listview.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pridavo.xxlive.R;

public final class ActivityNewCkhotelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root: bind takes it from the cast of rootView rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final PullToRefreshListView newckListview;

  private ActivityNewCkhotelListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainContent, @NonNull PullToRefreshListView newckListview) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.newckListview = newckListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCkhotelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCkhotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so root stays the layout's top view. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_ckhotel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCkhotelListBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a LinearLayout throws ClassCastException before
    // the list view is looked up.
    LinearLayout mainContent = (LinearLayout) rootView;

    int id = R.id.newck_listview;
    // Looked up below the root and typed from the library's PullToRefreshListView, so a view with
    // this id of another class fails with a cast error.
    PullToRefreshListView newckListview = ViewBindings.findChildViewById(rootView, id);
    if (newckListview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityNewCkhotelListBinding((LinearLayout) rootView, mainContent, newckListview);
  }
}
