/*
 * Binds the R.layout.dialog_list tree: a LinearLayout root with a cancel Button, a ListView and a
 * title TextView. Both inflate overloads build the tree and pass it to bind. bind finds the three
 * children once, so dialog code can use them through final fields.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class DialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ListView dialotListview;

  @NonNull
  public final TextView title;

  private DialogListBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull ListView dialotListview, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialotListview = dialotListview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; with attachToParent true the addView call below
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Children are searched in the order cancel, dialot_listview, title; a missing ListView breaks
    // out with id at R.id.dialot_listview, and title is not searched.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialot_listview;
      ListView dialotListview = ViewBindings.findChildViewById(rootView, id);
      if (dialotListview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogListBinding((LinearLayout) rootView, cancel, dialotListview, title);
    }
    // Only a break reaches this point, and the message names the first id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
