/*
 * Holds typed references to the four views of the view_price_move layout so callers need not look
 * them up one by one. The two inflate methods both end in bind, and a caller can also pass an
 * already inflated view to bind directly. bind looks up each required child by ID and builds the
 * object only when all four are found. Otherwise it throws and names the first ID that was
 * missing. The root must be a LinearLayout, since bind casts it to one.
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

public final class ViewPriceMoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPriceMove;

  @NonNull
  public final TextView tvBackDetail;

  @NonNull
  public final TextView tvMoveData;

  @NonNull
  public final TextView tvOk;

  private ViewPriceMoveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPriceMove,
      @NonNull TextView tvBackDetail, @NonNull TextView tvMoveData, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivPriceMove = ivPriceMove;
    this.tvBackDetail = tvBackDetail;
    this.tvMoveData = tvMoveData;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached and inflated without layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand means bind always gets the layout's own
    // root, not the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_price_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceMoveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found for the
    // message below.
    missingId: {
      id = R.id.iv_price_move;
      ImageView ivPriceMove = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceMove == null) {
        break missingId;
      }

      id = R.id.tv_back_detail;
      TextView tvBackDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDetail == null) {
        break missingId;
      }

      id = R.id.tv_move_data;
      TextView tvMoveData = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveData == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new ViewPriceMoveBinding((LinearLayout) rootView, ivPriceMove, tvBackDetail,
          tvMoveData, tvOk);
    }
    // getResourceName turns the int ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
