/*
 * Gives typed access to the item_gridview_city_history layout: a LinearLayout root holding a
 * single TextView, tvGrid. inflate creates the tree and passes it to bind. bind returns an
 * instance only if tv_grid is found under the root.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;

public final class ItemGridviewCityHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvGrid;

  private ItemGridviewCityHistoryBinding(LinearLayout rootView, TextView tvGrid) {
    this.rootView = rootView;
    this.tvGrid = tvGrid;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGridviewCityHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGridviewCityHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gridview_city_history, parent, false);
    // Attaching is done manually after inflation, so parent must be non-null when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGridviewCityHistoryBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With only one lookup, the exception raised on failure always names tv_grid.
    missingId: {
      id = R.id.tv_grid;
      TextView tvGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvGrid == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemGridviewCityHistoryBinding((LinearLayout) rootView, tvGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
