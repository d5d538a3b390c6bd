/*
 * Inflates or wraps the pay_result_handler layout and hands back its LinearLayout root with the
 * pay_result TextView already resolved. Both inflate overloads end in bind, so the child is found
 * once and read from a field after that.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class PayResultHandlerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payResult;

  /**
   * Private, so the only instances come from bind, after the required child has been found
   * non-null.
   */
  private PayResultHandlerBinding(@NonNull LinearLayout rootView, @NonNull TextView payResult) {
    this.rootView = rootView;
    this.payResult = payResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it, but attaching always waits
    // for the explicit addView below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_result_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultHandlerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      TextView payResult = ViewBindings.findChildViewById(rootView, R.id.pay_result);
      if (payResult == null) {
        id = R.id.pay_result;
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new PayResultHandlerBinding((LinearLayout) rootView, payResult);
    }
    // Reached only through the break above; the numeric ID is turned into its resource name so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
