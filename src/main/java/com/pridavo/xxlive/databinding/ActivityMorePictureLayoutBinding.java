/*
 * Binds the activity_more_picture_layout layout, whose root is a LinearLayout containing two
 * GridViews and a TextView. inflate passes the root to bind, which checks the three child ids in
 * order. It then builds a binding that never changes, or throws naming the first id it could not
 * find.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ActivityMorePictureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns it from the root cast, so this field and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout activityMorePictureLayout;

  @NonNull
  public final GridView morePictureId;

  @NonNull
  public final GridView titleGv;

  @NonNull
  public final TextView typeTxt;

  private ActivityMorePictureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMorePictureLayout, @NonNull GridView morePictureId,
      @NonNull GridView titleGv, @NonNull TextView typeTxt) {
    this.rootView = rootView;
    this.activityMorePictureLayout = activityMorePictureLayout;
    this.morePictureId = morePictureId;
    this.titleGv = titleGv;
    this.typeTxt = typeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMorePictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMorePictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that root stays the layout's own top view even when
    // parent is given. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_more_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMorePictureLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails at once with
      // ClassCastException. The root's own id is never looked up, because findChildViewById only
      // searches below it.
      LinearLayout activityMorePictureLayout = (LinearLayout) rootView;

      // Order decides the reported id. If more_picture_id and type_txt are both absent, the
      // exception names more_picture_id because it is checked first.
      id = R.id.more_picture_id;
      GridView morePictureId = ViewBindings.findChildViewById(rootView, id);
      if (morePictureId == null) {
        break missingId;
      }

      id = R.id.title_gv;
      GridView titleGv = ViewBindings.findChildViewById(rootView, id);
      if (titleGv == null) {
        break missingId;
      }

      id = R.id.type_txt;
      TextView typeTxt = ViewBindings.findChildViewById(rootView, id);
      if (typeTxt == null) {
        break missingId;
      }

      // rootView is cast again here, but it is the same object as activityMorePictureLayout, so
      // the constructor stores one view in two fields.
      return new ActivityMorePictureLayoutBinding((LinearLayout) rootView,
          activityMorePictureLayout, morePictureId, titleGv, typeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
