/*
 * Gives typed access to the item_gridview_picture_layout: a RelativeLayout root holding a title
 * TextView and an ImageView. inflate creates the tree and passes it to bind. bind returns an
 * instance only if both children exist, and otherwise throws a NullPointerException naming the
 * missing id.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;

public final class ItemGridviewPictureLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView title;

  /**
   * As in the comment picture binding, the tv_grid id resolves to an ImageView here.
   */
  public final ImageView tvGrid;

  private ItemGridviewPictureLayoutBinding(RelativeLayout rootView, TextView title,
      ImageView tvGrid) {
    this.rootView = rootView;
    this.title = title;
    this.tvGrid = tvGrid;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemGridviewPictureLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGridviewPictureLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gridview_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGridviewPictureLayoutBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // title is looked up before tv_grid, so when both are absent the reported id is title.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_grid;
      ImageView tvGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvGrid == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, so a tree inflated from one of the LinearLayout-rooted
      // layouts fails here with ClassCastException.
      return new ItemGridviewPictureLayoutBinding((RelativeLayout) rootView, title, tvGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
