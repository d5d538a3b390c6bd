/*
 * Binds the item_content_title layout, whose root is an FHalfLinearLayout, to typed fields for a
 * RippleView, a TextView and two divider Views. inflate creates the tree and calls bind. bind
 * looks up each child id in order, uses the root itself as llRoot, and throws a
 * NullPointerException naming the first missing id. rootView and llRoot therefore always reference
 * the same object.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.FHalfLinearLayout;
import com.pridavo.xxlive.view.RippleView;

public final class ItemContentTitleBinding implements ViewBinding {
  @NonNull
  private final FHalfLinearLayout rootView;

  @NonNull
  public final RippleView llContentTitle;

  /**
   * The same object as rootView; bind fills it with the cast root instead of looking it up.
   */
  @NonNull
  public final FHalfLinearLayout llRoot;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final View viewDivLine;

  @NonNull
  public final View viewDivLineLast;

  private ItemContentTitleBinding(@NonNull FHalfLinearLayout rootView,
      @NonNull RippleView llContentTitle, @NonNull FHalfLinearLayout llRoot,
      @NonNull TextView tvContentTitle, @NonNull View viewDivLine, @NonNull View viewDivLineLast) {
    this.rootView = rootView;
    this.llContentTitle = llContentTitle;
    this.llRoot = llRoot;
    this.tvContentTitle = tvContentTitle;
    this.viewDivLine = viewDivLine;
    this.viewDivLineLast = viewDivLineLast;
  }

  @Override
  @NonNull
  public FHalfLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent can supply layout params; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_content_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_content_title;
      RippleView llContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContentTitle == null) {
        break missingId;
      }

      // This cast runs only after llContentTitle is found, so a root of another type throws
      // ClassCastException only once that first child exists; llRoot has no id lookup, so it never
      // reaches the missing-view path.
      FHalfLinearLayout llRoot = (FHalfLinearLayout) rootView;

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.view_div_line;
      View viewDivLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDivLine == null) {
        break missingId;
      }

      // Both divider views are required; if either is absent, the whole bind fails instead of
      // leaving a null field.
      id = R.id.view_div_line_last;
      View viewDivLineLast = ViewBindings.findChildViewById(rootView, id);
      if (viewDivLineLast == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as llRoot, so the constructor receives
      // it twice.
      return new ItemContentTitleBinding((FHalfLinearLayout) rootView, llContentTitle, llRoot,
          tvContentTitle, viewDivLine, viewDivLineLast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
