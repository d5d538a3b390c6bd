/*
 * Wraps list_dialog_comon in a holder of typed fields: a LinearLayout holding a Button and a
 * RippleView from the app's view package. bind looks the button up first, then the ripple view,
 * and throws naming the first one missing. Otherwise it casts the root and builds the holder.
 */
package com.pridavo.xxlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.RippleView;

public final class ListDialogComonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnItem;

  @NonNull
  public final RippleView rippleItem;

  private ListDialogComonBinding(@NonNull LinearLayout rootView, @NonNull Button btnItem,
      @NonNull RippleView rippleItem) {
    this.rootView = rootView;
    this.btnItem = btnItem;
    this.rippleItem = rippleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDialogComonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDialogComonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding by hand, keeps the parent's layout params while
    // still returning the layout's own root.
    View root = inflater.inflate(R.layout.list_dialog_comon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDialogComonBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that is reported.
    int id;
    missingId: {
      id = R.id.btn_item;
      Button btnItem = ViewBindings.findChildViewById(rootView, id);
      if (btnItem == null) {
        break missingId;
      }

      // Reached only after btn_item was found, so if both views are missing the exception names
      // btn_item, not ripple_item.
      id = R.id.ripple_item;
      RippleView rippleItem = ViewBindings.findChildViewById(rootView, id);
      if (rippleItem == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException.
      return new ListDialogComonBinding((LinearLayout) rootView, btnItem, rippleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
