/*
 * Binds one item_hotel_comment_list row: three TextViews and a GridView under a LinearLayout root.
 * inflate and bind share a single path, so a layout missing any of these four IDs fails at once
 * with a named error rather than leaving a null field. The fields are final and set once, so a
 * recycled row must be bound again to point at a different tree.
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

public final class ItemHotelCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final GridView imgCount;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView userNameTxt;

  private ItemHotelCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTxt, @NonNull GridView imgCount, @NonNull TextView timeTxt,
      @NonNull TextView userNameTxt) {
    this.rootView = rootView;
    this.contentTxt = contentTxt;
    this.imgCount = imgCount;
    this.timeTxt = timeTxt;
    this.userNameTxt = userNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached with no parent-derived layout params. Use the three-argument form
    // when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the row to parent, so root is the row and not
    // the parent. Any attaching happens below.
    View root = inflater.inflate(R.layout.item_hotel_comment_list, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null here, since attachToParent true with a null parent reaches
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelCommentListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run in the order of the constructor's parameters. The first null lookup breaks out
    // with id naming that view, and later views are not searched.
    missingId: {
      id = R.id.content_txt;
      TextView contentTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.img_count;
      GridView imgCount = ViewBindings.findChildViewById(rootView, id);
      if (imgCount == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.user_name_txt;
      TextView userNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userNameTxt == null) {
        break missingId;
      }

      // All four children are known non-null at this point. Only the cast to LinearLayout can
      // still fail.
      return new ItemHotelCommentListBinding((LinearLayout) rootView, contentTxt, imgCount,
          timeTxt, userNameTxt);
    }
    // Example: if time_txt is absent, id is R.id.time_txt when control leaves the block, and that
    // entry's resource name ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
