/*
 * Binds the view_sela_ok layout to typed fields for its image and two text views. Callers either
 * inflate it here or hand an existing view to bind. bind checks the children in field order and
 * returns a filled instance only when every one is present. It throws NullPointerException naming
 * the first absent ID if not. The cast in bind requires the root to be a LinearLayout.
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ViewSelaOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPriceMove;

  @NonNull
  public final TextView tvMoveData;

  @NonNull
  public final TextView tvSelaOk;

  private ViewSelaOkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPriceMove,
      @NonNull TextView tvMoveData, @NonNull TextView tvSelaOk) {
    this.rootView = rootView;
    this.ivPriceMove = ivPriceMove;
    this.tvMoveData = tvMoveData;
    this.tvSelaOk = tvSelaOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelaOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelaOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; it is added manually only when asked, so
    // the returned binding wraps the inflated layout and not parent.
    View root = inflater.inflate(R.layout.view_sela_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelaOkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block lets any failed lookup jump straight to the error path with id still naming
    // the view that was not found.
    missingId: {
      id = R.id.iv_price_move;
      ImageView ivPriceMove = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceMove == null) {
        break missingId;
      }

      id = R.id.tv_move_data;
      TextView tvMoveData = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveData == null) {
        break missingId;
      }

      id = R.id.tv_sela_ok;
      TextView tvSelaOk = ViewBindings.findChildViewById(rootView, id);
      if (tvSelaOk == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewSelaOkBinding((LinearLayout) rootView, ivPriceMove, tvMoveData, tvSelaOk);
    }
    // For example, a missing tv_move_data reports its full resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
