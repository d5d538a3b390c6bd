/*
 * Binds the activity_helplist layout, a LinearLayout root with a ListView whose id is listview.
 * inflate builds the view tree and hands it to bind. bind looks the list up once and either
 * returns a binding exposing listview and the root, or throws naming the missing id.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.pridavo.xxlive.R;

public final class ActivityHelplistBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView listview;

  private ActivityHelplistBinding(LinearLayout rootView, ListView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityHelplistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHelplistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_helplist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block sends a missing view to one shared error path. A view found under that id
   * but of another type fails the cast with ClassCastException instead.
   */
  public static ActivityHelplistBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.listview;
      ListView listview = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      return new ActivityHelplistBinding((LinearLayout) rootView, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
