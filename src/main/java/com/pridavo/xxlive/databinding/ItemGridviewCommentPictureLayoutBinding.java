/*
 * Gives typed access to the item_gridview_comment_picture_layout: a LinearLayout root holding a
 * count TextView and an ImageView. inflate creates the tree and passes it to bind. bind returns an
 * instance only if both children are present, and otherwise throws naming the missing one.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;

public final class ItemGridviewCommentPictureLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView countImgTxt;

  /**
   * Here tvGrid is an ImageView, unlike the TextView of the same name in the city history binding,
   * even though both use the tv_grid id.
   */
  public final ImageView tvGrid;

  private ItemGridviewCommentPictureLayoutBinding(LinearLayout rootView,
      TextView countImgTxt, ImageView tvGrid) {
    this.rootView = rootView;
    this.countImgTxt = countImgTxt;
    this.tvGrid = tvGrid;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGridviewCommentPictureLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGridviewCommentPictureLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gridview_comment_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGridviewCommentPictureLayoutBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // count_img_txt is checked first, so if both views are missing the message names
    // count_img_txt. If only tv_grid is missing, id has already moved on and the message names
    // tv_grid.
    missingId: {
      id = R.id.count_img_txt;
      TextView countImgTxt = ViewBindings.findChildViewById(rootView, id);
      if (countImgTxt == null) {
        break missingId;
      }

      id = R.id.tv_grid;
      ImageView tvGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvGrid == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemGridviewCommentPictureLayoutBinding((LinearLayout) rootView, countImgTxt,
          tvGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
