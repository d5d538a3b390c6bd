/*
 * Gives typed access to the views of the item_dialog_fileds layout, whose root is a LinearLayout.
 * inflate creates the tree and passes it to bind. bind resolves six required children, starting
 * with the time container and ending with the divider view. It returns an instance only if every
 * lookup succeeds, and otherwise throws a NullPointerException naming the missing id.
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

public final class ItemDialogFiledsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout rlItemTimes;

  public final TextView tvEdTime;

  public final TextView tvFiledsName;

  public final TextView tvFiledsPosition;

  public final TextView tvStartTime;

  public final View viewDivLineFiled;

  private ItemDialogFiledsBinding(LinearLayout rootView,
      LinearLayout rlItemTimes, TextView tvEdTime,
      TextView tvFiledsName, TextView tvFiledsPosition,
      TextView tvStartTime, View viewDivLineFiled) {
    this.rootView = rootView;
    this.rlItemTimes = rlItemTimes;
    this.tvEdTime = tvEdTime;
    this.tvFiledsName = tvFiledsName;
    this.tvFiledsPosition = tvFiledsPosition;
    this.tvStartTime = tvStartTime;
    this.viewDivLineFiled = viewDivLineFiled;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDialogFiledsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDialogFiledsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the root still gets parent-based
    // layout params. The insertion below runs only when asked, and in that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_dialog_fileds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDialogFiledsBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // id is set before each lookup, so the exception names the first view in this order that is
    // absent. For example, if tv_fileds_name is missing, the earlier rl_item_times and tv_ed_time
    // lookups have already succeeded and the message names tv_fileds_name.
    missingId: {
      id = R.id.rl_item_times;
      LinearLayout rlItemTimes = ViewBindings.findChildViewById(rootView, id);
      if (rlItemTimes == null) {
        break missingId;
      }

      id = R.id.tv_ed_time;
      TextView tvEdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEdTime == null) {
        break missingId;
      }

      id = R.id.tv_fileds_name;
      TextView tvFiledsName = ViewBindings.findChildViewById(rootView, id);
      if (tvFiledsName == null) {
        break missingId;
      }

      id = R.id.tv_fileds_position;
      TextView tvFiledsPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvFiledsPosition == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.view_div_line_filed;
      View viewDivLineFiled = ViewBindings.findChildViewById(rootView, id);
      if (viewDivLineFiled == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ItemDialogFiledsBinding((LinearLayout) rootView, rlItemTimes, tvEdTime,
          tvFiledsName, tvFiledsPosition, tvStartTime, viewDivLineFiled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
